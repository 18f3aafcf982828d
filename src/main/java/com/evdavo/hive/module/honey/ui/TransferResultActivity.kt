/*
 * Shows a transfer result by binding the TransferResultInfo from the intent extra "result" to the
 * layout as item. The complete button closes the screen.
 */
package com.evdavo.hive.module.honey.ui

import android.os.Bundle
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.databinding.ActivityTransferResultBinding
import com.evdavo.hive.module.honey.data.TransferResultInfo
import ezy.handy.extension.click

class TransferResultActivity : BaseBindingActivity<ActivityTransferResultBinding>() {
    override fun getLayoutId() = R.layout.activity_transfer_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the "result" extra is absent, so item can be bound
        // as null.
        val result = intent.getParcelableExtra<TransferResultInfo>("result")
        mBinding.item = result
        initListener()
    }

    private fun initListener() {
        mBinding.btnComplete.click { finish() }
    }
}

/*
 * Shows the total time from the intent as hours and minutes, binds the record URL, and opens an
 * add-time share dialog from a button. A ShareAddTimeImageView is built in code on the share
 * background. It is refreshed from every non-null user that UserModel emits, and the account is
 * kept alongside it. The button acts only once an account has arrived, then passes the account
 * fields and the view's bitmap to AddTimeShareDialog.
 */
package com.evdavo.hive.module.honeybee.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.databinding.ActivityAddTimeBinding
import com.evdavo.hive.module.honeybee.dialog.AddTimeShareDialog
import com.evdavo.hive.module.honeybee.view.ShareAddTimeImageView
import com.evdavo.hive.module.user.data.AccountInfo
import com.gyf.barlibrary.ImmersionBar
import ezy.handy.extension.click

class AddTimeActivity : BaseBindingActivity<ActivityAddTimeBinding>(){

    override fun getLayoutId(): Int = R.layout.activity_add_time

    private val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * A missing extra falls back to 0, which shows 0 hours and 0 minutes.
     */
    private val mTotalTime: Long by lazy { intent.getLongExtra("totalTime", 0) }
    private val mUrl: String by lazy { intent.getStringExtra("recordUrl") }
    private var shareAddTimeImageView: ShareAddTimeImageView? = null
    private var mAccountInfo: AccountInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.keyboardEnable(true).init()
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        shareAddTimeImageView = ShareAddTimeImageView(this)
        shareAddTimeImageView!!.setImageResource(R.mipmap.add_honeybee_share_bg)

        // This observer stays attached, so each later account change updates both the stored
        // account and the poster image.
        UserModel.user.observe(this, Observer { info ->
            if (info != null){
                mAccountInfo = info
                shareAddTimeImageView!!.update(info.nickname, info.avatar, info.addTimeQrcode)
            }
        })

        // Total time is in milliseconds
        mBinding.setHour(mTotalTime / (60 * 60 * 1000))
        // The remainder drops the whole hours, then integer division gives minutes and discards
        // seconds. For example, 5,400,000 gives 1 hour and 30 minutes.
        mBinding.setMinut(mTotalTime%(60*60*1000)/(60*1000))

        mBinding.setUrl(mUrl)
        mBinding.btnAddTime.click {
            // Clicks that come before the user has loaded do nothing.
            if(shareAddTimeImageView != null && mAccountInfo != null){
                val shareAddTimeDialog = AddTimeShareDialog(this@AddTimeActivity, mAccountInfo!!.nickname, mAccountInfo!!.avatar, mAccountInfo!!.addTimeQrcode)
                shareAddTimeDialog.show(shareAddTimeImageView!!.getShareBitmap()!!)
            }
        }
    }


}

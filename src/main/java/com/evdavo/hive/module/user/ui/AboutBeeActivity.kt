/*
 * Shows the app's name, version and agreement link, and lets the user ask Bugly Beta for an
 * upgrade check. The status-bar helper is created lazily on its first use in onCreate and is
 * released in onDestroy.
 */
package com.evdavo.hive.module.user.ui

import android.os.Bundle
import com.evdavo.hive.R
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityAboutBeeBinding
import com.gyf.barlibrary.ImmersionBar
import com.tencent.bugly.beta.Beta
import ezy.handy.extension.click
import ezy.ui.widget.recyclerview.adapter.MultiTypeAdapter

class AboutBeeActivity : BaseBindingActivity<ActivityAboutBeeBinding>() {
    private var mAdapter = MultiTypeAdapter(ItemTypes.SETTING_ITEM, ItemTypes.SETTING_DIVIDER)

    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_bee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.init()
        // Reads this app's own package entry. The display name comes from its label resource and
        // the version from versionName, and both go into the binding.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        mBinding.appName = resources
                .getString(packageInfo.applicationInfo.labelRes)
        mBinding.appVersion = packageInfo.versionName
        mBinding.url=Setting.launchConfig.h5Agreement
        initListener()
    }

    private fun initListener() {
        // Nothing here handles the result; the whole check is left to Beta.
        mBinding.btnCheck.click {
            Beta.checkUpgrade()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionBar.destroy()
    }

    private fun getData() {

    }
}

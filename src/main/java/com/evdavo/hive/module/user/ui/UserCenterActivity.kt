/*
 * Runs the account screen: the signed-in user's details, a pull-to-refresh list of setting rows, a
 * copy-ID button and a logout button. onCreate sets up the refresh layout, status bar and list,
 * then calls onRefresh once, so the first load and every later swipe take the same path. getData
 * asks UserModel to refresh and binds its user LiveData to the layout. A separate userMenu request
 * fills the adapter. Logout needs the user to confirm, then waits for the logout request to pass
 * MyFilter.filter before local state is cleared.
 */
package com.evdavo.hive.module.user.ui

import android.arch.lifecycle.Observer
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.DialogTool
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityUserCenterBinding
import com.evdavo.hive.module.main.ui.MainActivity
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.module.user.data.SettingLink
import com.gyf.barlibrary.ImmersionBar
import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.handy.extension.dp2px
import ezy.handy.extension.toast
import ezy.ui.widget.recyclerview.adapter.MultiTypeAdapter
import ezy.ui.widget.recyclerview.decoration.FlexibleDividerDecoration
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class UserCenterActivity : BaseBindingActivity<ActivityUserCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Lazy, so ImmersionBar.with(this) runs only when onCreate first uses it; onDestroy releases
     * the same instance.
     */
    private val mImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * Each refresh replaces this adapter's items as a whole instead of appending to them.
     */
    private var mAdapter: MultiTypeAdapter = MultiTypeAdapter(ItemTypes.SETTING_ITEM, ItemTypes.SETTING_DIVIDER)

    override fun getLayoutId(): Int =
        R.layout.activity_user_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.refresh.setOnRefreshListener(this)
        mImmersionBar.titleBar(R.id.toolbar).init()
        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .visibilityProvider(object : FlexibleDividerDecoration.VisibilityProvider {
                    override fun shouldHideDivider(position: Int, parent: RecyclerView?): Boolean {
                        // the divider is never hidden
                        return false
                    }
                })
                .drawable(R.drawable.divider)
                .margin(dp2px(10f), dp2px(10f))
                .build())
        mBinding.list.adapter = mAdapter

        initListener()
        // The first load calls onRefresh directly, so the spinner is not shown for it, but
        // doOnTerminate still sets isRefreshing to false afterwards.
        onRefresh()
    }

    override fun onRefresh() {
        getData()
    }

    private fun initListener() {
        mBinding.txtCopy.click {
            // info stays null until UserModel has delivered a user, so a tap on copy before then
            // does nothing.
            mBinding.info?.let {
                val myClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip = ClipData.newPlainText("ID", it.uid)
                myClipboard.primaryClip = myClip
                toast("用户ID已复制到剪切板")
            }
        }
        mBinding.btnLogout.click { v ->
            DialogTool.showConfirm(this, "要退出该账号吗？", DialogInterface.OnClickListener { d, w ->
                API.user().loginOut()
                        .filter(MyFilter.filter)
                        .lifecycle(this)
                        .subscribe {
                            // The session and the TaoBaoUtils login are cleared before
                            // MainActivity starts, and finish then removes this screen from the
                            // back stack.
                            Session.logout()
                            TaoBaoUtils.loginOut(this)
                            MainActivity.launchActivity(this)
                            finish()
                        }
            })
        }
    }

    private fun getData() {
        UserModel.refresh()
        // Each refresh registers this Observer again, and the binding updates whenever
        // UserModel.user emits.
        UserModel.user.observe(this, Observer { mBinding.info = it })
        // doOnTerminate runs on success or error, so the spinner always stops. runOnUiThread is
        // used because the termination callback may not run on the main thread.
        API.user().userMenu()
                .doOnTerminate { runOnUiThread { mBinding.refresh.isRefreshing = false } }
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    SettingLink.type(it.data)
                    mAdapter.setItems(it.data)
                    mAdapter.notifyDataSetChanged()
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bar that was created lazily in onCreate.
        mImmersionBar.destroy()
    }
}

/*
 * Screen where the user enters an order number, waits two seconds, then queries the order API;
 * matches fill a list, otherwise the user is routed to a fallback URL. At creation a web view
 * loads a page URL passed in the intent. The binding's type value moves through states: 0 at start
 * and when nothing is found, 1 once a lookup is started, 2 when results arrive. The list uses an
 * EndlessAdapter whose load-more footer is hidden after results are set and whose load-more
 * callback does nothing.
 */
package com.evdavo.hive.module.order.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.common.util.RxUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityFindOrderBinding
import com.evdavo.hive.module.order.api.order
import com.gyf.barlibrary.ImmersionBar
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.device.SoftInputUtil
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.router.Router
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 查找订单的界面
 */
class FindOrderActivity : BaseBindingActivity<ActivityFindOrderBinding>(), EndlessAdapter.OnLoadMoreListener {

    /**
     * Filled by findOrder through Utils.setDataList together with mEmptyData.
     */
    private val mAdapter = EndlessAdapter(ItemTypes.FIND_ORDER_RESULT, ItemTypes.EMPTY)
    private var mEmptyData = ListEmptyData()

    override fun getLayoutId(): Int {
        return R.layout.activity_find_order
    }

    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * Read lazily from the intent; a missing extra becomes an empty string rather than null before
     * it reaches Router.of or loadUrl.
     */
    private val mNotFindOrderUrl by lazy {
        intent.getStringExtra("notFindOrderUrl") ?: ""
    }
    private val mFindOrderUrl by lazy {
        intent.getStringExtra("findOrderUrl") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏深色字体
        mImmersionBar.statusBarDarkFont(true).init()
        // 布局不随软键盘调整
        mImmersionBar.keyboardEnable(false).init()
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.setType(0)

        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider_h10dp)
                .margin(Dimen.dp2px(15f), Dimen.dp2px(15f))
                .build()
        )

        mAdapter.setOnLoadMoreListener(this)
        mBinding.list.adapter = mAdapter

        initListener()
        initEvent()

        Utils.initWebSettings(mBinding.web)
        mBinding.web.loadUrl(mFindOrderUrl)
    }

    private fun initEvent() {

    }

    private fun initListener() {
        mBinding.btnFind.click {
            // Input is trimmed first, so "  123 " queries "123"; blank input only shows a toast,
            // and the keyboard is hidden in both branches.
            if (mBinding.editOrderNum.text.trim().length > 0) {
                startFind(mBinding.editOrderNum.text.trim().toString())
                mBinding.setType(1)
            } else {
                toast("请输入订单号")
            }
            // 关闭软键盘
            SoftInputUtil.hide(this)
        }
        mBinding.btnAffirm.click {
            finish()
        }
    }

    /**
     * 输入订单号，点击查询按钮后，延迟两秒进行查询操作
     */
    private fun startFind(orderId: String) {
        // The query runs only when the two-second countdown completes, and the chain is bound
        // through lifecycle(this); each tap starts its own countdown, so repeated taps run
        // repeated queries.
        RxUtil.countdown(2)
            .doOnComplete {
                findOrder(orderId)
            }.lifecycle(this)
            .subscribe { }
    }

    private fun findOrder(orderId: String) {
        // Responses pass through MyFilter.filter, and only those it lets through reach the item
        // check below.
        API.order().orderFind(orderId)
            .filter(MyFilter.filter)
            .lifecycle(this)
            .subscribe {
                if (it.data.items.isNotEmpty()) {
                    mBinding.setType(2)
                    // The count shown is the number of returned items, so three matches set "3".
                    mBinding.setNum("${it.data.items.size}")
                    Utils.setDataList(mAdapter, it.data.items, mEmptyData)
                    mAdapter.setLoadMoreVisible(false)
                } else {
                    // No match resets the state to 0 before routing to mNotFindOrderUrl.
                    mBinding.setType(0)
                    Router.of(mNotFindOrderUrl).go(this)
                }
            }
    }

    /**
     * Required by OnLoadMoreListener; results arrive in a single call and the footer is hidden, so
     * nothing is fetched here.
     */
    override fun onLoadMore() {

    }
}

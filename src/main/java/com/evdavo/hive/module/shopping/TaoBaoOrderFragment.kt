/*
 * Shows a header of order summary data above a paged list of orders, filtered by four tabs and
 * refreshable by swiping. onViewCreated sets up the list, swipe refresh and tabs, then calls
 * onRefresh, which loads the header through loadHarvest and the first page of tab 0. Picking a tab
 * stores its index in mPosition and reloads from the first page. Loading more continues from the
 * cursor in mNext. mNext and mListRequest are shared by refresh and load-more, and each refresh
 * cancels the list request still pending.
 */
package com.evdavo.hive.module.shopping

import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.FragmentTaobaoOrderBinding
import com.evdavo.hive.module.order.api.order
import com.gyf.barlibrary.ImmersionBar

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.handy.extension.put
import ezy.router.Router
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import io.reactivex.disposables.Disposable

/**
 * 淘宝订单页面
 */
class TaoBaoOrderFragment : BaseBindingFragment<FragmentTaobaoOrderBinding>(), SwipeRefreshLayout.OnRefreshListener,
        EndlessAdapter.OnLoadMoreListener {

    /**
     * Utils.setDataPage fills this adapter, and its load-more callback reaches onLoadMore.
     */
    private var mAdapter = EndlessAdapter(ItemTypes.ORDER_PAGE, ItemTypes.EMPTY)

    /**
     * Index of the selected tab, sent as the order type when more pages are loaded.
     */
    private var mPosition = 0
    private var mEmptyData = ListEmptyData()
    /**
     * Paging cursor: "0" starts a fresh list, and after that it holds the next value from the
     * latest response.
     */
    private var mNext = ""
    /**
     * The latest order-list subscription, kept so that a refresh can cancel it.
     */
    private var mListRequest: Disposable? = null
    /**
     * Each label's index is the type passed to taobaoOrderList.
     */
    private val mTabList = arrayOf("全部订单", "验证中", "验证成功", "已失效")

    override fun getLayoutId(): Int = R.layout.fragment_taobao_order


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(activity, mBinding.toolbar)

        mBinding.list.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(view.context)
                .drawable(R.drawable.divider_h10dp)
                .margin(Dimen.dp2px(15f), Dimen.dp2px(15f))
                .build())
        mAdapter.setOnLoadMoreListener(this)
        mBinding.list.adapter = mAdapter
        // initTab must run before onRefresh, because onRefresh calls getTabAt(0)!!, which throws
        // while there are no tabs.
        initRefresh()
        initTab()
        onRefresh()
        initListener()
    }

    private fun initListener() {
        mBinding.toolbar.setNavigationOnClickListener {
            Router.of("personal/main").go(view!!.context)
        }
        mBinding.flyFindOrder.click {
            // info stays null until loadHarvest delivers, so a click before then does nothing.
            mBinding.info?.apply {
                Router.of("find/order")
                        .extras {
                            put("findOrderUrl", findOrderUrl)
                                    .put("notFindOrderUrl", notFindOrderUrl)
                        }.go(view!!.context)
            }

        }
    }


    private fun initTab() {
        mTabList.indices.forEach {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(mTabList[it]))
        }
        // The first tab is selected and made bold before the listener is attached, so this
        // selection starts no load.
        mBinding.tabs.getTabAt(0)!!.select()
        updateTabTextView(mBinding.tabs.getTabAt(0)!!, true)
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mPosition = tab.position
                // A new tab restarts from the first page, which also cancels a request still
                // pending for the old tab.
                loadOrders(true,mPosition)
                updateTabTextView(tab, true)
            }

        })
    }

    private fun setTabView(position: Int) {
        val v = LayoutInflater.from(activity).inflate(R.layout.layout_tab, null)
        v.findViewById<TextView>(R.id.name_txt).text = mTabList[position]
        v.findViewById<TextView>(R.id.name_txt)
                .setTextColor(ContextCompat.getColor(view!!.context, R.color.textHint))

        mBinding.tabs.getTabAt(position)?.customView = v
    }

    /**
     * 设置tab
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // If the reflection fails, for example because a field is not found, the error is only
        // printed and the tab keeps its current typeface.
        try {
            // the tab's inner view and its text view are private, so they are reached by reflection
            val field = tab.javaClass.getDeclaredField("view")
            field.isAccessible = true
            val view = field.get(tab) as View
            val textViewField = view.javaClass.getDeclaredField("textView")
            textViewField.isAccessible = true
            val textView = textViewField.get(view) as TextView
            val tf = if (isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.typeface = tf
            textView.text = tab.text
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun loadHarvest() {
        API.order()
                .orderHarvest()
                .filter(MyFilter.filter)
                .doOnTerminate {
                    // This clears the refresh spinner on the UI thread when the request ends,
                    // whether it succeeds or fails.
                    activity!!.runOnUiThread {
                        mBinding.refresh.isRefreshing = false
                    }

                }
                .lifecycle(this)
                .subscribe { result ->
                    mBinding.info = result.data
                }
    }

    private fun initRefresh() {
        mBinding.refresh.setOnRefreshListener(this)
        // Refresh is allowed only while the app bar is fully expanded. The offset is 0 then; once
        // collapsing it turns negative (say -120), which disables swipe refresh.
        mBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mBinding.refresh.isEnabled = verticalOffset >= 0
        })
    }


    override fun onRefresh() {
        loadHarvest()
        // If another tab was selected, the select call below fires onTabSelected. That loads type
        // 0 a second time and cancels this request.
        loadOrders(true, 0)
        mBinding.tabs.getTabAt(0)!!.select()
    }

    override fun onLoadMore() {
        // Continues the current tab from the cursor saved by the last response.
        loadOrders(false,mPosition)
    }

    private fun loadOrders(isRefresh: Boolean, type: Int) {
        // Load-more keeps the cursor from the previous page.
        mNext = if (isRefresh) "0" else mNext
        // A page still coming for the list that this refresh replaces is dropped.
        if (isRefresh) mListRequest?.dispose()
        mListRequest = API.order()
                .taobaoOrderList(mNext,type)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe { result ->
                    mNext = result.data.next
                    // isRefresh is passed through so setDataPage can tell a first page from a
                    // later one.
                    Utils.setDataPage(mAdapter, result.data, isRefresh, mEmptyData)
                }
    }


}

/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. onCreate sets up
 * the RecyclerView and both listeners, then calls onRefresh to load the first page. Refresh and
 * load-more both go through getData, which shares one cursor, mNext: a refresh resets it to "0",
 * and load-more sends whatever the previous response returned. Each response stores its new cursor
 * and hands the page to Utils.setDataPage with the refresh flag, and the spinner is cleared when
 * the request stream ends.
 */
package com.evdavo.hive.module.shopping.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.common.widget.TopItemDecoration
import com.evdavo.hive.databinding.ActivityMyMessageBinding
import com.evdavo.hive.module.shopping.api.shopping
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.extension.dp2px
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class MyMessageActivity : BaseBindingActivity<ActivityMyMessageBinding>(), SwipeRefreshLayout.OnRefreshListener, EndlessAdapter.OnLoadMoreListener {

    override fun getLayoutId() = R.layout.activity_my_message

    private var mEmpty: ListEmptyData = ListEmptyData()
    /**
     * The adapter is built with two item types, one for message rows and one for the empty state.
     */
    private var mAdapter: EndlessAdapter = EndlessAdapter(ItemTypes.MINE_MESSAGE, ItemTypes.EMPTY_MESSAGE)
    /**
     * Paging cursor sent as the next parameter; it is empty until the first response or refresh
     * sets it.
     */
    private var mNext = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.list.addItemDecoration(TopItemDecoration(this.dp2px(17f)))
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider_h10dp).build())
        mBinding.list.adapter = mAdapter
        mBinding.refresh.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(this)
        // Triggers the first page load right after setup, the same way a pull gesture would.
        onRefresh()
    }

    override fun onRefresh() {
        getData(true)
    }

    override fun onLoadMore() {
        getData(false)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh restarts paging from "0"; load-more keeps the cursor left by the last
        // response.
        mNext = if (isRefresh) "0" else mNext
        XLog.d("aaaaaaaaaaaaaaa==${mNext}")
        API.shopping().userMessagelist(next = mNext)
                .filter(MyFilter.filter)
                .doOnTerminate {
                    // Stops the pull-to-refresh spinner on the UI thread once the request stream
                    // completes or fails.
                    runOnUiThread {
                        mBinding.refresh.isRefreshing = false
                    }
                }
                .lifecycle(this)
                .subscribe {
                    // The server's cursor is stored before rendering, so the next onLoadMore asks
                    // for the following page.
                    mNext = it.data.next
                    // isRefresh tells setDataPage whether this page came from a refresh or a
                    // load-more; mEmpty is passed along with it.
                    Utils.setDataPage(mAdapter, it.data, isRefresh, mEmpty)
                }
    }

}

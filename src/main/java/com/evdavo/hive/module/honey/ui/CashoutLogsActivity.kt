/*
 * Shows a paged list of cashout log entries with pull-to-refresh and load-more. onCreate sets up
 * the list and adapter, then starts a first refresh. Both the refresh gesture and the adapter's
 * load-more callback go through getData. getData sends the cursor held in mNext to cashoutLogs and
 * stores the cursor that comes back with each page for the next request.
 */
package com.evdavo.hive.module.honey.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityCashoutLogsBinding
import com.evdavo.hive.module.honey.api.honey
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class CashoutLogsActivity : BaseBindingActivity<ActivityCashoutLogsBinding>(), EndlessAdapter.OnLoadMoreListener {
    private val mAdapter = EndlessAdapter(ItemTypes.CASHOUT_LOGS, ItemTypes.EMPTY)
    private val mEmpty = ListEmptyData()
    /**
     * Paging cursor: reset to "0" on refresh and replaced by the response's next value after each
     * page that gets through.
     */
    private var mNext = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider_h10dp).build())
        mBinding.list.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this)

        mBinding.refresh.setOnRefreshListener { getData(true) }

        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh restarts from "0"; a load-more reuses whatever cursor the last delivered page
        // left.
        mNext = if (isRefresh) "0" else mNext
        // Responses that MyFilter drops never reach subscribe, so the cursor stays the same and
        // the next load-more repeats the request. The spinner is still cleared when the stream
        // completes or fails.
        API.honey().cashoutLogs(mNext)
            .filter(MyFilter.filter)
            .doOnTerminate { runOnUiThread { mBinding.refresh.isRefreshing = false } }
            .lifecycle(this)
            .subscribe {
                // isRefresh is captured per call, so Utils.setDataPage learns whether this page
                // starts the list again or continues it.
                mNext = it.data.next
                Utils.setDataPage(mAdapter, it.data, isRefresh, mEmpty)
            }
    }

    override fun onLoadMore() {
        getData(false)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_cashout_logs
}

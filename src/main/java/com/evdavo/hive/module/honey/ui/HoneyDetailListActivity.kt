/*
 * Shows a honey detail list with a bound summary, paging through honeyDetailList by cursor.
 * onCreate sets up a list with inset dividers and loads the first page. The adapter's load-more
 * callback then fetches later pages with the stored mNext. Each response updates the summary, the
 * cursor and the list items.
 */
package com.evdavo.hive.module.honey.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityHoneyDetailListBinding
import com.evdavo.hive.module.honey.api.honey
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class HoneyDetailListActivity : BaseBindingActivity<ActivityHoneyDetailListBinding>(), EndlessAdapter.OnLoadMoreListener {
    private var mNext = ""
    private val mAdapter = EndlessAdapter(ItemTypes.DETAIL_LIST, ItemTypes.EMPTY)
    private val mEmpty = ListEmptyData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Dividers are inset 17dp on both sides, converted to pixels by Dimen.dp2px.
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).margin(Dimen.dp2px(17f), Dimen.dp2px(17f)).build()
        )
        mBinding.list.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this)

        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        mNext = if (isRefresh) "" else mNext
        API.honey().honeyDetailList(mNext)
            .filter(MyFilter.filter)
            .lifecycle(this)
            .subscribe {
                // The summary is reassigned from every page, so a load-more response replaces it
                // with the info carried by that later page.
                mBinding.info = it.data.info
                mNext = it.data.next

                // Unlike setDataPage elsewhere, the items and the hasMore flag are taken out of
                // the response and passed separately.
                Utils.setDataList(mAdapter, it.data.items, isRefresh, it.data.hasMore, mEmpty)
            }
    }

    override fun onLoadMore() {
        getData(false)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_honey_detail_list
}

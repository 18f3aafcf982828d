/*
 * Shows a vertical, paged list of incubation items and loads more pages as the user scrolls.
 * onCreate sets up the list, adapter and item binding hook, registers itself for load-more
 * callbacks, then fetches the first page. getData drives paging with the cursor mNext: a refresh
 * clears it, each response replaces it, and Utils.setDataPage applies the page to the adapter
 * using the refresh flag and the empty-state data.
 */
package com.evdavo.hive.module.honeybee.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityIncubatelistBinding
import com.evdavo.hive.databinding.ItemIncubateListBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.data.IncubateListInfo
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class IncubateListActivity : BaseBindingActivity<ActivityIncubatelistBinding>(),
    EndlessAdapter.OnLoadMoreListener {

    /**
     * Maps IncubateListInfo items to the item layout; the adapter and the bind hook in onCreate
     * share this one instance.
     */
    private var mBindingType: BindingType =
        BindingType.create(IncubateListInfo::class.java, R.layout.item_incubate_list)
    private val mAdapter = EndlessAdapter(mBindingType, ItemTypes.EMPTY)
    private var mEmptyData = ListEmptyData()
    /**
     * Paging cursor sent with each request; the empty string asks for the first page.
     */
    private var mNext = ""

    override fun getLayoutId() = R.layout.activity_incubatelist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider_h10dp)
                .build()
        )
        mBinding.list.adapter = mAdapter
        // The item's progress value is divided by 100 for the image, so 75 becomes 0.75f.
        mBindingType.setOnItemBind{ holder, any ->
            val binding = holder.binding as ItemIncubateListBinding
            val info = any as IncubateListInfo
            binding.imageProgress.setProgress(info.progress / 100f)
        }

        mAdapter.setOnLoadMoreListener(this)
        // The first load runs as a refresh, so it starts from an empty cursor.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh restarts from the first page; a load-more reuses the cursor from the last
        // response.
        mNext = if (isRefresh) "" else mNext

        // The request passes through MyFilter.filter and is bound to this activity's lifecycle
        // before the result is handled.
        API.honeybee().incubateDetailList(mNext).filter(MyFilter.filter).lifecycle(this).subscribe { result ->
            mNext = result.data.next
            Utils.setDataPage(mAdapter, result.data, isRefresh, mEmptyData)
        }
    }

    override fun onLoadMore() {
        getData(false)
    }
}

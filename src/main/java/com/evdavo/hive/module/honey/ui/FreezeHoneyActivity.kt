/*
 * Lists frozen honey detail entries page by page. The first page loads in onCreate, and further
 * pages load when the adapter asks for more. There is no refresh listener, so getData(true) runs
 * only once. After that, each onLoadMore sends the stored mNext cursor to freezeHoneyDetail and
 * keeps the cursor returned with the page.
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
import com.evdavo.hive.databinding.ActivityFreezeHoneyBinding
import com.evdavo.hive.module.honey.api.honey
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class FreezeHoneyActivity : BaseBindingActivity<ActivityFreezeHoneyBinding>(), EndlessAdapter.OnLoadMoreListener {
    /**
     * Paging cursor: starts empty, and because only the first load resets it, it otherwise holds
     * the last page's next value.
     */
    private var mNext = ""
    private val mAdapter = EndlessAdapter(ItemTypes.FREEZE_HONEY, ItemTypes.EMPTY)
    private val mEmpty = ListEmptyData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider_h10dp).build())
        mBinding.list.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this)

        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        mNext = if (isRefresh) "" else mNext
        API.honey().freezeHoneyDetail(mNext)
            .filter(MyFilter.filter)
            .lifecycle(this)
            .subscribe {
                // The cursor from this response is stored before the page reaches the adapter. The
                // page goes to Utils.setDataPage with isRefresh, which is true only for the load
                // started in onCreate.
                mNext = it.data.next
                Utils.setDataPage(mAdapter, it.data, isRefresh, mEmpty)
            }
    }

    override fun onLoadMore() {
        getData(false)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_freeze_honey
}

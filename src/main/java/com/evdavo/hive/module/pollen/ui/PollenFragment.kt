/*
 * Shows the pollen screen: a short list of earnings entries and two numbers that animate toward
 * their latest values. A five-second timer and the swipe-to-refresh gesture both call getData,
 * which sends two independent requests. The first stores the info in the binding, sets the
 * see-more flag and retargets the two RiseAnimators. The second fills the EndlessAdapter with at
 * most three entries. initAnimator attaches listeners that write each animated frame back into the
 * binding, and the collect button requests a collection and shows the result in
 * CollectHoneybeeDialog.
 */
package com.evdavo.hive.module.pollen.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.common.widget.RiseAnimator
import com.evdavo.hive.databinding.FragmentPollenBinding
import com.evdavo.hive.module.pollen.api.pollen
import com.evdavo.hive.module.pollen.dialog.CollectHoneybeeDialog
import com.gyf.barlibrary.ImmersionBar
import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.router.Router
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class PollenFragment : BaseBindingFragment<FragmentPollenBinding>(), SwipeRefreshLayout.OnRefreshListener {
    override fun getLayoutId(): Int = R.layout.fragment_pollen
    private lateinit var mAdapter: EndlessAdapter
    /**
     * Formats every animated value with exactly four decimals, so 1.5 is shown as "1.5000".
     */
    var format = DecimalFormat("0.0000")
    /**
     * Its frames go to riseHoney, while downAnimator's frames go to pollenNum, as wired in
     * initAnimator.
     */
    var animator = RiseAnimator()
    var downAnimator = RiseAnimator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(activity, mBinding.toolbar)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mAdapter = EndlessAdapter(ItemTypes.POLLEN_STATUS, ItemTypes.EMPTY)
        mBinding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(view.context).drawable(R.drawable.divider_h10dp).build())
        mBinding.list.adapter = mAdapter
        initListener()
        intervalData()
        initAnimator()
    }

    private var mEmptyData = ListEmptyData()

    override fun onRefresh() {
        getData()
    }

    private fun initAnimator() {
        animator.duration = 2000
        downAnimator.duration = 2000
        // Each frame's animatedValue is cast to Double, formatted and written into the binding, so
        // the text changes step by step over the 2000 ms run.
        animator.listen { animation ->
            mBinding.riseHoney = format.format(animation.animatedValue as Double)
        }
        downAnimator.listen { animation ->
            mBinding.pollenNum = format.format(animation.animatedValue as Double)
        }
    }

    // Reloads the data every 5 seconds while logged in and the fragment is resumed
    private fun intervalData() {
        // The interval starts at 0, so the first tick fires without delay; ticks while logged out
        // or not resumed are skipped, and the timer keeps running.
        Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).lifecycle(this).subscribe {
            if(Session.isLoggedIn() && isResumed){
                getData()
            }
        }
    }

    /**
     * The two requests run independently, and only the info request resets the refresh spinner.
     */
    private fun getData() {
        API.pollen()
                .pollenInfo()
                .filter(MyFilter.filter)
                .doOnTerminate {
                    // Placed on termination rather than in subscribe so the spinner still stops
                    // when MyFilter drops the result or the request fails.
                    activity!!.runOnUiThread {
                        // Termination can be signalled on whichever thread finished the request,
                        // so the spinner reset is posted to the UI thread.
                        mBinding.refreshLayout.isRefreshing = false
                    }
                }
                .lifecycle(this)
                .subscribe { result ->
                    mBinding.info = result.data
                    mBinding.seeMore = result.data.seeMore
                    animator.riseTo(result.data.honey)
                    downAnimator.downTo(result.data.pollenNum)
                }
        API.pollen()
                .pollenEarningsList()
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe { result ->
                    val items = result.data.items ?: return@subscribe
                    mBinding.showSeemore = !items.isEmpty()
                    // Only the first three entries are shown
                    if (items.size > 3) {
                        val data = arrayListOf(items[0], items[1], items[2])
                        Utils.setDataList(mAdapter, data, mEmptyData)
                    } else {
                        Utils.setDataPage(mAdapter, result.data, true, mEmptyData)
                    }
                    // The load-more footer is hidden after either branch.
                    mAdapter.setLoadMoreVisible(false)
                }
    }

    private fun initListener() {
        // Each tap sends its own collection request, and the dialog appears only for results that
        // pass MyFilter.
        mBinding.btnCollect.click {
            API.pollen()
                    .pollenCollection()
                    .filter(MyFilter.filter)
                    .lifecycle(this)
                    .subscribe { result ->
                        CollectHoneybeeDialog(view!!.context, result.data.honeyNum, result.data.stock).show()
                    }
        }
        // The toolbar's navigation icon opens the personal/main route.
        mBinding.toolbar.setNavigationOnClickListener {
            Router.of("personal/main").go(view!!.context)
        }
        mBinding.msg.click {

        }
    }
}

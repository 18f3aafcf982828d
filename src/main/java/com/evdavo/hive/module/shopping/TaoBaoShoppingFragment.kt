/*
 * Shows a tabbed shopping page. On view creation and on each pull-to-refresh it fetches the mall
 * list, builds one HotShoppingFragment per tab from the shared banners and shop items, and binds a
 * MagicIndicator navigator to the ViewPager. The app bar offset decides whether pull-to-refresh is
 * enabled and whether the search bar shows. When the fragment is resumed and visible, it checks
 * Taobao login and then asks the server for the oauth flag, starting Taobao authorization when
 * that flag is 0. Each resume also reads the clipboard and, if the text is new, resolves it on the
 * server into a TaoWordDialog.
 */
package com.evdavo.hive.module.shopping

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.evdavo.hive.R
import com.evdavo.hive.common.SimplePagerAdapter
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.ClipboardUtils
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.common.util.SPUtils
import com.evdavo.hive.databinding.FragmentTaobaoShoppingBinding
import com.evdavo.hive.module.shopping.api.shopping
import com.evdavo.hive.module.shopping.data.BannersBean
import com.evdavo.hive.module.shopping.data.ShopItemsBean
import com.evdavo.hive.module.shopping.data.TabItemBean
import com.evdavo.hive.module.shopping.dialog.TaoWordDialog
import com.evdavo.hive.module.shopping.ui.HotShoppingFragment
import com.gyf.barlibrary.ImmersionBar

import ezy.app.net.API
import ezy.app.rx.lifecycle

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TaoBaoShoppingFragment : BaseBindingFragment<FragmentTaobaoShoppingBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Preferences key holding the last clipboard text that obtainGoods sent, so
         * showTaoWordDialog does not resend the same text on later resumes.
         */
        var MALL_TAO_WORD_SP = "MALL_TAO_WORD_SP"
    }

    /**
     * Set in onViewCreated; loadShopList builds tabs from a response only once this is true.
     */
    private var isCreate = false

    private var mGoTb = false
    /**
     * Set once the server reports a nonzero oauth flag; after that, visibility changes no longer
     * query oauth.
     */
    private var mTBOauth = false

    private var taoWordDialog: TaoWordDialog? = null

    private val mFragments: MutableList<Fragment> = mutableListOf()
    var tabsName: MutableList<String> = mutableListOf()
    /**
     * True means oauth may be queried the next time the fragment is visible. It is cleared after a
     * non-null oauth answer and set again whenever the fragment is hidden, so each new visit asks
     * once.
     */
    private var mQuery = true
    /**
     * Passed to mallShopList on every load; this class never reassigns it.
     */
    private var mNext = ""

    override fun getLayoutId(): Int = R.layout.fragment_taobao_shopping

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCreate = true

        mBinding.refresh.setOnRefreshListener(this)
        ImmersionBar.setTitleBar(activity, mBinding.title)
        onRefresh()
        mBinding.appbarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val totalScrollRange = mBinding.appbarLayout.height - mBinding.tabs.height
            // Refresh is allowed only while the header is fully expanded, so a downward drag on a
            // collapsed header scrolls instead of refreshing.
            mBinding.refresh.isEnabled = verticalOffset == 0
            // show the search bar once the header has scrolled past half its range
            mBinding.isShowSearch = totalScrollRange / 2 > totalScrollRange + verticalOffset
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can deliver this hint before the fragment is resumed; onResume replays it so
        // the check still runs.
        if (isVisibleToUser && isResumed) {
            TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                override fun success() {
                    // Skips the query when authorization is already known or an answer has come in
                    // during this visit.
                    if (!mTBOauth && mQuery) {
                        checkTBOauth()
                    }
                }

                override fun fail() {

                }
            })
        }
        if (!isVisibleToUser) {
            mQuery = true
        }
    }


    override fun onRefresh() {
        loadShopList()
    }

    private fun loadShopList() {
        API.shopping().mallShopList(mNext)
                .filter(MyFilter.filter)
                .doOnTerminate {
                    // doOnTerminate runs on whichever thread completes or fails the stream, so the
                    // spinner is stopped on the UI thread.
                    activity!!.runOnUiThread {
                        mBinding.refresh.isRefreshing = false
                    }
                }
                .lifecycle(this)
                .subscribe {
                    // An empty tab list leaves the current tabs and pages as they are.
                    if (it.data.tabItem.isNotEmpty() && isCreate)
                        initTabs(it.data.tabItem, it.data.banners, it.data.shopItems)
                }
    }

    /**
     * Rebuilds both lists together so that tabsName[i] labels mFragments[i]. Every page gets the
     * same banners and shopItems and differs only by type, and the new adapter replaces any
     * earlier one.
     */
    private fun initTabs(tabItem: List<TabItemBean>, banners: ArrayList<BannersBean>, shopItems: ArrayList<ShopItemsBean>) {
        tabsName.clear()
        mFragments.clear()
        tabItem.forEach {
            tabsName.add(it.tabName)
            mFragments.add(HotShoppingFragment.newInstance(it.type, banners, shopItems))
        }
        mBinding.viewPager.adapter = SimplePagerAdapter(childFragmentManager, mFragments.toTypedArray())
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabsName.size
            }

            // Each title view captures its own index, so both selection and a tap move the pager
            // to that page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = CommonPagerTitleView(context)
                val titleView = TextView(
                        this@TaoBaoShoppingFragment.context)
                clipPagerTitleView.setContentView(titleView)
                val paddingValue = Dimen.dp2px(10f)
                titleView.setPadding(paddingValue, paddingValue, paddingValue, 0)
                titleView.text = tabsName[index]
                titleView.paint.isFakeBoldText = false
                clipPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(selectedIndex: Int, totalCount: Int) {
                        mBinding.viewPager.currentItem = index
                        // The selected title is bold at 16sp and a deselected one is plain at
                        // 14sp. The color and padding stay the same in both states, so only weight
                        // and size mark the current tab.
                        titleView.paint.isFakeBoldText = true
                        titleView.textSize = 16f
                        val padding = Dimen.dp2px(10f)
                        titleView.setTextColor(Color.parseColor("#333333"))
                        titleView.setPadding(padding, padding, padding, 0)
                    }

                    override fun onDeselected(deselectedIndex: Int, totalCount: Int) {
                        titleView.textSize = 14f
                        titleView.paint.isFakeBoldText = false
                        titleView.setTextColor(Color.parseColor("#333333"))
                        val padding = Dimen.dp2px(10f)
                        titleView.setPadding(padding, padding, padding, 0)
                    }

                    override fun onLeave(leaveIndex: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(enterIndex: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                clipPagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineWidth = Dimen.dp2px(10f).toFloat()
                linePagerIndicator.lineHeight = Dimen.dp2px(2f).toFloat()
                linePagerIndicator.xOffset = Dimen.dp2px(20f).toFloat()
                linePagerIndicator.roundRadius = Dimen.dp2px(5f).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#333333"))
                return linePagerIndicator
            }
        }
        mBinding.tabs.navigator = commonNavigator
        // Feeds pager scroll and selection events to the navigator, which then calls onSelected
        // and onDeselected.
        ViewPagerHelper.bind(mBinding.tabs, mBinding.viewPager)
        // Marks the first tab as selected right away so its bold styling applies before any swipe.
        mBinding.tabs.onPageSelected(0)
    }

    override fun onResume() {
        super.onResume()
        // a hint that came before the fragment was resumed gets its check now
        if (userVisibleHint) setUserVisibleHint(true)
        // Checked on every resume, so text copied while the app was in the background is picked up
        // when the user returns.
        showTaoWordDialog()
    }

    private fun showTaoWordDialog() {
        val clipboardContent = ClipboardUtils.getClipboardContent(context)
        val lastTaoWord = SPUtils.get(context!!, MALL_TAO_WORD_SP, "") as String
        // Text must be non-empty, differ from the stored value and be longer than one character.
        // For example, a clipboard holding "a" is ignored.
        if (!TextUtils.isEmpty(clipboardContent) && lastTaoWord != clipboardContent && clipboardContent.length > 1) {
            obtainGoods(clipboardContent)
        }
    }


    /**
     * A response with null data leaves mQuery true, so the next visible resume asks again. An
     * oauth value of 0 starts Taobao authorization and leaves mTBOauth false.
     */
    fun checkTBOauth() {
        API.shopping().queryOauth()
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    val info = it.data
                    if (info != null) {
                        mQuery = false
                        if (info.oauth == 0) {
                            TaoBaoUtils.getTbOauth(view!!.context)
                        } else
                            mTBOauth = true
                    }
                }
    }

    fun obtainGoods(url: String) {
        API.shopping().taokouling(url)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    if (it.data != null && it.data.goodsImage != null && it.data.goodsDesc != null) {
                        // Any dialog already showing is dismissed before a new one is created, so
                        // at most one is on screen. Nothing is shown while the activity is
                        // finishing.
                        if (!activity!!.isFinishing) {
                            if (taoWordDialog?.isShowing == true) {
                                taoWordDialog!!.dismiss()
                            }
                            taoWordDialog = TaoWordDialog(activity!!)
                            taoWordDialog!!.show(it.data)
                        }
                    }
                    // The text is stored whether or not a dialog was shown, as long as the
                    // response reached this subscriber, so unresolvable text is not resent on
                    // every resume.
                    SPUtils.put(context!!, MALL_TAO_WORD_SP, url)
                }
    }
}

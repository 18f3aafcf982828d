/*
 * Shows a banner carousel, an optional five-column shop menu and a two-column paged goods list for
 * one tab. newInstance packs the tab type, banners and shop items into arguments, and the lazy
 * properties and mType read them back. onViewCreated builds both adapters, fills the menu only for
 * tab 0, starts the banner and loads the first page. getData pulls pages by the cursor mNext, and
 * EndlessAdapter asks for more through onLoadMore. Tapping a goods item runs queryOauth on the
 * success callback of TaoBaoUtils.isLogin.
 */
package com.evdavo.hive.module.shopping.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.GridItemDecoration
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.FragmentHotShoppingBinding
import com.evdavo.hive.databinding.ItemHotShoppingBinding
import com.evdavo.hive.module.shopping.api.shopping
import com.evdavo.hive.module.shopping.data.BannersBean
import com.evdavo.hive.module.shopping.data.MallGoodsListInfo
import com.evdavo.hive.module.shopping.data.ShopItemsBean
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.argument.ArgumentInt
import ezy.router.Router
import ezy.ui.view.BannerView
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter

class HotShoppingFragment : BaseBindingFragment<FragmentHotShoppingBinding>(), EndlessAdapter.OnLoadMoreListener {
    companion object {
        private const val TAB_TYPE = "tab_type"
        private const val BANNERS = "banners"
        private const val SHOP_ITEMS = "shopItems"
        /**
         * Fragment arguments are restored when the framework recreates the fragment, so the lazy
         * properties can read these lists back after recreation.
         */
        internal fun newInstance(type: Int, banners: ArrayList<BannersBean>, shopItems: ArrayList<ShopItemsBean>): HotShoppingFragment {
            val fragment = HotShoppingFragment()
            with(Bundle()) {
                putInt(TAB_TYPE, type)
                putParcelableArrayList(BANNERS, banners)
                putParcelableArrayList(SHOP_ITEMS, shopItems)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * Backed by the TAB_TYPE argument with default 0, and tab 0 is the only one that fills the
     * shop menu grid.
     */
    private var mType: Int by ArgumentInt(0, TAB_TYPE)
    /**
     * arguments!! throws if the fragment was made without arguments, so instances are expected to
     * come from newInstance.
     */
    val mBannerList by lazy { arguments!!.getParcelableArrayList<BannersBean>(BANNERS) }
    val mShopItems by lazy { arguments!!.getParcelableArrayList<ShopItemsBean>(SHOP_ITEMS) }
    private lateinit var mAdapter: EndlessAdapter
    private lateinit var mMenuAdapter: EndlessAdapter
    /**
     * Paging cursor sent to the server: "0" asks for the first page, and each response replaces it
     * with its next value.
     */
    private var mNext = "0"
    private var mEmptyData = ListEmptyData()
    override fun getLayoutId() = R.layout.fragment_hot_shopping

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the adapter that uses it is built, since mGoodsType is lateinit.
        mGoodsType = BindingType.create(MallGoodsListInfo::class.java, R.layout.item_hot_shopping)
        mGoodsType.setOnItemClick { view, _, _ ->
            DataBindingUtil.findBinding<ItemHotShoppingBinding>(view)?.let {
                // Relies on the adapter having bound an item to this row's binding.
                val item = it.item!!
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun success() {
                        queryOauth(item.goodsId)
                        TaoBaoUtils.trackLog(item.goodsId, item.goodsDesc)
                    }

                    override fun fail() {
                    }

                })
            }
        }
        // Alternate item styling by the row's position
        mGoodsType.setOnItemBind { holder, _ ->
            DataBindingUtil.findBinding<ItemHotShoppingBinding>(holder.binding.root)?.isSingular = holder.adapterPosition % 2 == 0
        }
        mAdapter = EndlessAdapter(mGoodsType)
        // Holds shop menu rows plus an empty-state item type for when mShopItems has nothing to
        // show.
        mMenuAdapter = EndlessAdapter(ItemTypes.SHOP_MENU, ItemTypes.EMPTY)
        // Two columns with 7dp spacing, matching the span count passed to GridItemDecoration.
        mBinding.list.layoutManager = GridLayoutManager(context, 2)
        mBinding.list.addItemDecoration(GridItemDecoration(Dimen.dp2px(7f), 2))
        mBinding.tab = mType
        // Other tabs never give menuList an adapter or layout manager.
        if (mType == 0) {
            mBinding.menuList.layoutManager = GridLayoutManager(context, 5)
            mBinding.menuList.addItemDecoration(GridItemDecoration(Dimen.dp2px(10f), 5))
            mBinding.menuList.adapter = mMenuAdapter
            Utils.setDataList(mMenuAdapter, mShopItems, mEmptyData)
            // The menu is a fixed list from the arguments, so its load-more footer is hidden.
            mMenuAdapter.setLoadMoreVisible(false)
        }
        mAdapter.setOnLoadMoreListener(this)
        mBinding.list.adapter = mAdapter
        initBanner()
        // a view made again starts its new list from the first page
        mNext = "0"
        getData()
    }

    private fun initBanner() {
        mBinding.banner.setViewFactory(object : BannerView.ViewFactory<Any> {
            override fun create(data: Any?, position: Int, parent: ViewGroup?): ImageView {
                return ImageView(parent!!.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    adjustViewBounds = true
                    // The cast holds because the banner's data list is set to mBannerList below.
                    val bean = data as BannersBean
                    setOnClickListener { Router.of(bean.url).go(context) }
                    // DATA caches the downloaded source bytes on disk, and dontAnimate skips the
                    // transition when the image appears.
                    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                    // Using the fragment ties the image request to the fragment's lifecycle.
                    Glide.with(this@HotShoppingFragment).load(bean.image).apply(options).into(this)
                }
            }
        })
        mBinding.banner.indicator.setItemDrawable(resources.getDrawable(R.drawable.bg_indicator_normal), resources.getDrawable(R.drawable.bg_indicator_select))
        mBinding.banner.indicator.setItemSize(Dimen.dp2px(10f), Dimen.dp2px(4f))
        mBinding.banner.setDataList(mBannerList)
        mBinding.banner.start()
    }

    private fun getData() {
        // lifecycle(this) binds the subscription to the fragment, and MyFilter.filter screens
        // responses before they reach subscribe.
        API.shopping().mallGoodsList(mNext, mType)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    // Saved first so the next onLoadMore asks for the page after this one.
                    mNext = it.data.next
                    // The empty state shows only while no page has brought items.
                    mBinding.showEmpty = it.data.items.isEmpty() && mAdapter.items.isEmpty()
                    // The empty check above runs before this call adds the page, so mAdapter.items
                    // holds only earlier pages. For example, a first response with 0 items on an
                    // empty adapter gives showEmpty true, and an empty later page after 20 items
                    // gives false.
                    Utils.setDataPage(mAdapter, it.data, false, mEmptyData)
                }
    }

    fun queryOauth(goodsId: String) {
        API.shopping().queryOauth()
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    // A response without data ends here with no action.
                    if (it.data == null) {
                        return@subscribe
                    }
                    // oauth 0 starts the authorization flow, and any other value opens the goods
                    // by goodsId. view!! and activity!! need the fragment still attached when the
                    // response arrives.
                    if (it.data.oauth == 0) TaoBaoUtils.getTbOauth(view!!.context)
                    else TaoBaoUtils.turnTbId(activity!!, goodsId, true)
                }
    }

    /**
     * Assigned in onViewCreated.
     */
    private lateinit var mGoodsType: BindingType
    /**
     * Called by EndlessAdapter at the list end, and reuses getData with the cursor saved from the
     * last response.
     */
    override fun onLoadMore() {
        getData()
    }
}

/*
 * Shows the honeybee screen: a map with flower markers around the user, a bee animation, falling
 * pollen and a short list of flower earnings, all reloaded from the honeybee API. onViewCreated
 * wires the views and then, in order, sets up the map, the list, the anchor marker and circle, and
 * the location event subscription. Each later step relies on lateinit fields set by an earlier
 * one. A location event or a pull to refresh calls getData, which fires three separate requests
 * whose results fill the binding, the adapter and the map markers. A one-second timer redraws the
 * dispatch countdown from the last loaded info, and the end of the bee animation reloads the info
 * and the markers.
 */
package com.evdavo.hive.module.honeybee.ui

import android.databinding.DataBindingUtil
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.elvishew.xlog.XLog
import com.evdavo.hive.Global
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.binding.OnItemClickListener
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.CatchBypc
import com.evdavo.hive.common.util.RndTextUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.FragmentHoneybeeBinding
import com.evdavo.hive.databinding.ItemFlowerStatusBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerList
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerMark
import com.evdavo.hive.module.honeybee.dialog.CollectPollenDialog
import com.evdavo.hive.module.honeybee.dialog.FlowerHongbaoDialog
import com.evdavo.hive.module.honeybee.dialog.MapHongbaoDialog
import com.evdavo.hive.module.honeybee.view.FlowerAndSeedView.FallObject
import com.evdavo.hive.module.honeybee.view.MapHoneybeeView
import com.evdavo.hive.module.main.data.LocationEvent
import com.evdavo.hive.tx.MapUtil
import com.gyf.barlibrary.ImmersionBar
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Circle
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.app.rx.RxBus
import ezy.handy.extension.click
import ezy.handy.extension.put
import ezy.handy.extension.toast
import ezy.router.Router
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 名称: HoneybeeFragment
 */
class HoneybeeFragment : BaseBindingFragment<FragmentHoneybeeBinding>(), SwipeRefreshLayout.OnRefreshListener, MapHoneybeeView.AnimaFinshListener {

    override fun getLayoutId(): Int = R.layout.fragment_honeybee
    /**
     * Latest location delivered by LocationEvent; it stays null until the first event arrives.
     */
    private var latLng: LatLng? = null
    private lateinit var mFlowerStatusType: BindingType
    private lateinit var mMap: TencentMap
    private lateinit var mAdapter: EndlessAdapter
    private lateinit var mEmptyData: ListEmptyData
    private lateinit var mCircle: Circle
    private lateinit var mAnchor: Marker
    /**
     * Reference latitude that the camera listener uses to decide whether the map has been panned
     * away; 0.0 means it is not set yet.
     */
    private var mLatLng = 0.0
    private var mCameraLatLng = 0.0
    /**
     * Holds the markers currently on the map; it is cleared and refilled on each flower-list load.
     */
    private var mHongbaoFlowerList = MapHongbaoFlowerList()
    /**
     * Chooses what the location button does: true reloads the flowers and false recentres on the
     * last location. The camera listener sets it together with the button icon.
     */
    private var isRefreshImage = true
    private val mImmersionBar by lazy { ImmersionBar.with(this) }
    /**
     * Pollen sprite built once from the pollen drawable and reused each time honeybeeInfo adds
     * falling pollen.
     */
    private var fallObjectSeed: FallObject? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(activity, mBinding.titleView)
        // Earnings rows bind DynamicEarningsInfo to item_flower_status. The adapter also has an
        // empty item type, which is used with mEmptyData.
        mFlowerStatusType = BindingType.create(DynamicEarningsInfo::class.java, R.layout.item_flower_status)
        mAdapter = EndlessAdapter(mFlowerStatusType, ItemTypes.EMPTY)
        mEmptyData = ListEmptyData()
        var drawable = resources.getDrawable(R.mipmap.pollen_normal, resources.newTheme()) as BitmapDrawable
        var bitmap = drawable.bitmap
        fallObjectSeed = FallObject.Builder(bitmap)
            .build()
        mFlowerStatusType.setOnItemClick(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, itemId: Long) {
                val binding = DataBindingUtil.findBinding<ItemFlowerStatusBinding>(view)
                binding?.let {
                    val item = it.item!!
                    // Only rows of type 99 react to a click; they open MapHongbaoDialog with id
                    // "0".
                    if (item.type == 99) {
                        MapHongbaoDialog(activity!!).show("0")
                    }
                }
            }
        })

        // The fragment learns that the bee animation has ended through finish().
        mBinding.viewHoneybee.setAnimaFinishListener(this)
        initListener()
        // Order matters: initMap sets mMap, initLocation needs mMap to create mCircle and mAnchor,
        // and initEvent writes to those two on each location event.
        initMap()
        initView()
        initLocation()
        initEvent()
        intervalData()
        intervalCountdown()
    }

    /**
     * Remaining auto-dispatch time, formatted with MapUtil.formatHMS. It is reset from
     * autoDispatchTime on every info load and lowered by the countdown timer.
     */
    private var mCountDown = 0L
    private fun intervalCountdown() {
        // Ticks every second on the main thread, starting at once; nothing changes until
        // mBinding.info has been loaded.
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .lifecycle(this)
            .subscribe {
                val info = mBinding.info
                info?.let {
                    val time = MapUtil.formatHMS(mCountDown)
                    // Status 1 shows the time without counting down and status 2 counts down. Any
                    // other status disables the dispatch button and shows the no-flowers text.
                    if (it.autoDispatchStatus == 1) {
                        mBinding.countDown = "自动派遣蜜蜂采花 $time"
                        RndTextUtil.setEnable(mBinding.txtDispatchBee, true)
                        mBinding.txtDispatchBee.setTextColor(0xFF333333.toInt())
                    } else if (it.autoDispatchStatus == 2) {
                        RndTextUtil.setEnable(mBinding.txtDispatchBee, true)
                        // Subtracts 1000 per tick and never drops below zero: 2500 is shown as
                        // 2500, then 1500, then 500, and stays at 500 until the next info load.
                        if (mCountDown >= 1000) {
                            mCountDown -= 1000
                        }
                        mBinding.countDown = "正在自动派遣蜜蜂采花 $time"
                        mBinding.txtDispatchBee.setTextColor(0xFF333333.toInt())
                    } else {
                        RndTextUtil.setEnable(mBinding.txtDispatchBee, false)
                        mBinding.txtDispatchBee.setTextColor(0xFFCCCCCC.toInt())
                        mBinding.countDown = "暂无花朵可采集"
                    }
                }
            }
    }

    private fun intervalData() {

        Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .lifecycle(this)
            .subscribe {
                latLng?.let {
                }
            }
    }


    private fun initListener() {
        mBinding.btnLocation.click {
            // The icon set by the camera listener shows which action runs: near the reference
            // latitude the button reloads the flowers, otherwise it recentres the map.
            if (isRefreshImage)
                hongbaoFlowerList()
            else
                refreshLocation()
        }
        mBinding.btnBack.click {
            Router.of("personal/main").go(view!!.context)
        }
        mBinding.btnPickPollen.click {
            pickPollen()
        }
        mBinding.txtDispatchBee.click {
            // Dispatch is requested only after info has loaded and at least one bee image is
            // shown. The animation starts only when the response passes MyFilter.filter.
            if (mBinding.info != null && mBeeImageNum > 0) {
                API.honeybee().autoDispatch().filter(MyFilter.filter).lifecycle(this).subscribe {
                    //派遣蜜蜂动画
                    mBinding.viewHoneybee.startAnim()

                }
            }
        }
        mBinding.btnAddTime.click {
            val info = mBinding.info
            info?.let {
                Router.of("add/time")
                    .extras {
                        // Passes the total auto time and the record URL from the loaded info to
                        // the add-time page.
                        put("totalTime", info.autoTotalTime).put("recordUrl", info.addTimeRecordUrl)
                    }.go(view!!.context)
            }
        }

        // Shows the slide view only while the scroll offset is under 50 pixels.
        mBinding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < 50) {
                mBinding.slide.visibility = View.VISIBLE
            } else {
                mBinding.slide.visibility = View.GONE
            }
        })
    }

    /**
     * Runs when the bee animation ends, so bee and flower data are reloaded after a dispatch.
     */
    override fun finish() {
        honeybeeInfo()
        hongbaoFlowerList()
    }

    /**
     * Moves the anchor marker and the camera to the last known location; it does nothing when
     * there is none.
     */
    private fun refreshLocation() {
        val last = MapUtil.getLastLocation()
        last?.let {
            mAnchor.position = it
            mMap.moveCamera(CameraUpdateFactory.newLatLng(it))
        }
    }


    private fun initView() {
        mBinding.refresh.setOnRefreshListener(this)
        mBinding.containerMap.setScrollView(mBinding.scrollview)
        mBinding.scrollview.isSmoothScrollingEnabled = true
        mBinding.list.layoutManager = LinearLayoutManager(view!!.context, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(view!!.context)
            .drawable(R.drawable.divider_h10dp)
            .build())

        mBinding.list.adapter = mAdapter
    }

    private var vMap: MapView? = null
    private fun initMap() {
        vMap = mBinding.hongbaoMap
        vMap?.let {
            mMap = it.map
            // No built-in my-location layer, compass, zoom buttons, rotation or fling; buildings
            // and tilt stay on, and the camera starts at zoom 15.5.
            mMap.isMyLocationEnabled = false
            mMap.isBuildingEnable = true
            mMap.moveCamera(CameraUpdateFactory.zoomTo(15.5f))
            mMap.uiSettings.isCompassEnabled = false
            mMap.uiSettings.isZoomControlsEnabled = false
            mMap.uiSettings.isRotateGesturesEnabled = false
            mMap.uiSettings.setFlingGestureEnabled(false)
            mMap.uiSettings.isTiltGesturesEnabled = true
            mMap.uiSettings.setScaleViewPosition(0)
            mMap.uiSettings.setLogoPosition(0)

            mMap.setOnMarkerClickListener {
                // Taps on the anchor are consumed and open nothing.
                if (it == mAnchor) {
                    return@setOnMarkerClickListener true
                }
                // Every other marker must carry a MapHongbaoFlowerMark tag. Type 1 opens
                // MapHongbaoDialog, types 2 to 5 open FlowerHongbaoDialog, and other types open
                // nothing; false is returned for all of them.
                val mark = it.tag as MapHongbaoFlowerMark
                if (mark.type == 1) {
                    MapHongbaoDialog(activity!!).show(mark.id.toString())
                } else if (mark.type in 2..5) {
                    FlowerHongbaoDialog(activity!!).show(mark.type, mark.id.toString())
                }
                false
            }
            mMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
                override fun onCameraChangeFinished(position: CameraPosition) {
                    mCameraLatLng = position.target.latitude
                    // The reference is taken from the camera when it is unset or above 38. In that
                    // case the distance checked below is zero, so the refresh icon is shown.
                    if (mLatLng == 0.0 || mLatLng > 38) {
                        mLatLng = mCameraLatLng
                    }
                    XLog.e("===> zoom = " + "//" + mCameraLatLng + "//" + mLatLng)
                    // A pan of more than 0.1 degrees of latitude switches the button to
                    // recentring. With a reference of 30.0, a camera at 30.15 shows the location
                    // icon, while 30.05 keeps the refresh icon. Longitude is not checked.
                    if (mCameraLatLng > (mLatLng + 0.1) || mCameraLatLng < (mLatLng - 0.1)) {
                        mBinding.btnLocation.setImageResource(R.mipmap.map_location)
                        isRefreshImage = false
                    } else {
                        mBinding.btnLocation.setImageResource(R.mipmap.map_refresh)
                        isRefreshImage = true
                    }

                }

                override fun onCameraChange(position: CameraPosition) {}
            })
        }
    }

    private fun initEvent() {
        // Each location event moves the anchor, circle and camera to the new point and reloads all
        // data through onRefresh.
        RxBus.of(LocationEvent::class.java).lifecycle(this).subscribe {
            it.location?.let {
                latLng = it
                mAnchor.position = it
                mCircle.center = it
                onRefresh()
                XLog.d("honeybeefragment111====" + it.longitude + "//" + it.latitude + "//" + mCircle.center)
                mMap.moveCamera(CameraUpdateFactory.newLatLng(it))

            }
        }
    }

    private fun initLocation() {
        // The target is read before the camera moves, so the circle and anchor start at the map's
        // previous centre, not at the last location; location events move them later.
        val target = mMap.cameraPosition.target
        //地图默认坐标最后一次定位的经纬度
        val last = MapUtil.getLastLocation()
        if (last != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(last))
        }
        mCircle = mMap.addCircle(CircleOptions()
            .center(target))
        // The circle stays hidden but is still passed to MapHongbaoFlowerList when markers are
        // added and bounds are updated.
        mCircle.isVisible = false
        mAnchor = mMap.addMarker(MarkerOptions(target).icon(MapUtil.IC_ANCHOR))
    }


    /**
     * Keeps Global.state.rangeRadius and the circle radius equal.
     */
    private fun updateCircleRadius(radius: Int) {
        Global.state.rangeRadius = radius
        mCircle.radius = radius.toDouble()
    }

    override fun onRefresh() {
        getData()
    }

    /**
     * Fires three separate requests. Each one stops the refresh spinner when it terminates, so the
     * spinner can stop before the other two finish.
     */
    private fun getData() {
        honeybeeInfo()
        flowerEarningsList()
        hongbaoFlowerList()
    }

    /**
     * 地图上的花朵列表
     */
    private fun hongbaoFlowerList() {

        // On success the radius is set to 5000, old markers are cleared and the camera recentres;
        // then the new items are added and updateBounds is called with the map and circle.
        API.honeybee().hongbaoFlowerList()
            .filter(MyFilter.filter)
            .doOnTerminate { activity!!.runOnUiThread { mBinding.refresh.isRefreshing = false } }
            .lifecycle(this).subscribe {
                updateCircleRadius(5000)
                mHongbaoFlowerList.clear()
                refreshLocation()
                mHongbaoFlowerList.add(it.data.items, mMap, mCircle)
                mHongbaoFlowerList.updateBounds(mMap, mCircle)
            }
    }

    /**
     * 花收入记录
     */
    private fun flowerEarningsList() {
        API.honeybee().flowerEarningsList()
            .filter(MyFilter.filter)
            .doOnTerminate { activity!!.runOnUiThread { mBinding.refresh.isRefreshing = false } }
            .lifecycle(this).subscribe {
                // A null item list leaves the list untouched. With more than three items only the
                // first three are shown, so five items show items 0 to 2; two items are shown as a
                // page through setDataPage.
                var datas = it.data.items ?: return@subscribe
                // The see-more link appears whenever at least one record exists.
                mBinding.showSeemore = !datas.isEmpty()
                if (datas.size > 3) {
                    var dataList = arrayListOf(datas[0], datas[1], datas[2])
                    Utils.setDataList(mAdapter, dataList, mEmptyData)
                } else {
                    Utils.setDataPage(mAdapter, it.data, true, mEmptyData)
                }
                // Load-more is hidden after each load, so this list never pages.
                mAdapter.setLoadMoreVisible(false)
            }
    }

    /**
     * 蜜蜂基本信息
     */
    private fun honeybeeInfo() {
        API.honeybee().honeybeeInfo()
            .filter(MyFilter.filter)
            .doOnTerminate { activity!!.runOnUiThread { mBinding.refresh.isRefreshing = false } }
            .lifecycle(this).subscribe {
                mBinding.info = it.data
                // The countdown restarts from the server value on every load.
                mCountDown = it.data.autoDispatchTime
                // The bee count only grows and is capped at 20. From 5, a server value of 30 gives
                // 20, while a value of 3 leaves 5.
                if (mBeeImageNum < it.data.beeImgNum) {
                    mBeeImageNum = if (it.data.beeImgNum > 20) {
                        20
                    } else {
                        it.data.beeImgNum
                    }
                    mBinding.viewHoneybee.setDataNum(mBeeImageNum)
                }
                // The falling pollen count is capped at 20 as well, so 35 becomes 20; pollen is
                // added again on every load.
                mBinding.viewSeed.addFallObject(
                    fallObjectSeed,
                    if (it.data.pollenImgNum <= 20) {
                        it.data.pollenImgNum
                    } else {
                        20
                    }
                )
                // The pick-pollen button is enabled only while pollen is available.
                RndTextUtil.setEnablewhiteBg(mBinding.btnPickPollen, it.data.pollenNum > 0 )

            }

    }

    /**
     * Number of bee images shown; it also gates the dispatch button.
     */
    var mBeeImageNum = 0
    private fun pickPollen() {
        API.honeybee().pickPollen().filter(MyFilter.filter)
            .lifecycle(this).subscribe {
                // Zero or less shows a toast instead of the dialog.
                val amount: Int = it.data
                if (amount > 0) {
                    CollectPollenDialog(view!!.context, amount).show()

                    // Reloads info so the pollen counts and the pick button reflect the
                    // collection.
                    honeybeeInfo()
                } else {
                    view!!.context.toast("没有可收取的花粉")
                }
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        // Map view lifecycle calls are forwarded to vMap; they rely on initMap having set it.
        vMap!!.onStart()
        super.onStart()
    }

    override fun onResume() {
        vMap!!.onResume()
        // Each resume calls CatchBypc.catchOrder with the activity.
        CatchBypc.getInstance(activity!!, 0).catchOrder()
        super.onResume()
    }

    override fun onStop() {
        vMap!!.onStop()
        super.onStop()
    }

    override fun onPause() {
        vMap!!.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        vMap!!.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // the map view was destroyed with the fragment's view
        super.onDestroy()
        vMap = null
    }

}

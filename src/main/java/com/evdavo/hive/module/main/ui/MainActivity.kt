/*
 * Hosts a five-tab main screen that swaps fragments through a FragmentSwitcher and keeps the shown
 * tab's key in mTab across new intents and saved state. On each resume it does several things in
 * turn. It sends a logged-out user to login and republishes the stored city code. It asks for
 * permissions and, once they are granted, starts a location request whose listener handles one
 * callback. It follows a clicked push notification and starts a chain of server-driven dialogs.
 * Location results reach the rest of the app only as LocationEvent and AreaChangedEvent posts on
 * RxBus, and the area code goes through a reverse-geocode lookup when the fix has no usable city
 * code.
 */
package com.evdavo.hive.module.main.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.elvishew.xlog.XLog
import com.evdavo.hive.R
import com.evdavo.hive.common.BadgeManager
import com.evdavo.hive.common.FragmentSwitcher
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.DialogTool
import com.evdavo.hive.common.widget.DefaultPermissionSetting
import com.evdavo.hive.common.widget.DefaultRationale
import com.evdavo.hive.Global
import com.evdavo.hive.databinding.ActivityMainBinding
import com.evdavo.hive.databinding.MainLayoutBadgeBinding
import com.evdavo.hive.module.honey.ui.HoneyFragment
import com.evdavo.hive.module.honeybee.ui.HoneybeeFragment
import com.evdavo.hive.module.main.data.AreaChangedEvent
import com.evdavo.hive.module.main.data.LocationEvent
import com.evdavo.hive.module.main.dialog.ImageAnnounceDialog
import com.evdavo.hive.module.main.dialog.NewGiftBagDialog
import com.evdavo.hive.module.main.dialog.OpenGpsHintDialog
import com.evdavo.hive.module.pollen.ui.PollenFragment
import com.evdavo.hive.module.shopping.TaoBaoOrderFragment
import com.evdavo.hive.module.shopping.TaoBaoShoppingFragment
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.tx.GpsUtil
import com.evdavo.hive.tx.MapUtil
import com.gyf.barlibrary.ImmersionBar
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushManager
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.Location
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.RxBus
import ezy.app.rx.lifecycle
import ezy.handy.extension.dp2px
import ezy.handy.extension.toast
import ezy.router.Router

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {

        /**
         * The sub value is a tab key from mTabs. onCreate or onNewIntent reads it back, and an
         * empty value ends up on the bee tab.
         */
        fun launchActivity(context: Context, sub: String = "bee") {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("sub", sub)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    // 淘宝购物 淘宝订单 首页(蜜蜂) 花粉 蜂蜜
    private var mTabs: Array<String> = arrayOf("shopping", "order", "bee", "pollen", "honey")
    /**
     * Key of the shown tab. The order of mTabs must match the order of the addTab calls in
     * initTab, because the tab listener turns a tab position back into a key by indexing mTabs.
     */
    private var mTab: String? = null
    private val SHOPPING = "shopping"
    private val ORDER = "order"
    private val BEE = "bee"
    private val POLLEN = "pollen"
    private val HONEY = "honey"
    /**
     * Assigned in initTab during onCreate, so setTabSelect must not run before that.
     */
    private lateinit var mFragmentSwitcher: FragmentSwitcher
    private val mImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * Starts at zero, so the first back press is always far outside the 4000 ms window and only
     * records its time.
     */
    private var mLastClickTime: Long = 0

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras. A missing
        // sub leaves mTab null, which setTabSelect turns into bee.
        setIntent(intent)
        mTab = intent?.getStringExtra("sub")
        XLog.e("main onNewIntent$mTab")
        setTabSelect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.keyboardEnable(true).init()
        // the tab a recreated screen had, else the one launchActivity asked for
        mTab = savedInstanceState?.getString("sub") ?: intent.getStringExtra("sub")
        initTab(savedInstanceState)
    }

    /**
     * Each tab first reuses a fragment the FragmentManager already holds under its key and only
     * creates a new one when none is found.
     */
    private fun initTab(savedInstanceState: Bundle?) {
        mFragmentSwitcher = FragmentSwitcher(this, R.id.container)
        addTab(SHOPPING, "淘宝购物", R.drawable.ic_tab_shopping,
                supportFragmentManager.findFragmentByTag(SHOPPING)
                        ?: TaoBaoShoppingFragment())
        addTab(ORDER, "淘宝订单", R.drawable.ic_tab_order,
                supportFragmentManager.findFragmentByTag(ORDER)
                        ?: TaoBaoOrderFragment())
        // The bee tab gets an empty title, so it shows its icon alone.
        addTab(BEE, "", R.drawable.ic_tab_bee,
                supportFragmentManager.findFragmentByTag(BEE)
                        ?: HoneybeeFragment())
        addTab(POLLEN, "花粉", R.drawable.ic_tab_pollen,
                supportFragmentManager.findFragmentByTag(POLLEN)
                        ?: PollenFragment())
        addTab(HONEY, "蜂蜜", R.drawable.ic_tab_honey,
                supportFragmentManager.findFragmentByTag(HONEY)
                        ?: HoneyFragment())
        // The listener is added after all five tabs. The automatic selection of the first added
        // tab therefore never reaches it, and only the explicit setTabSelect below picks the
        // starting tab.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Example: tapping position 3 sets mTab to pollen, and setTabSelect then
                    // selects index 3 again. Selecting an already selected tab fires only the
                    // empty onTabReselected, so this does not loop.
                    mTab = mTabs[tab.position]
                    mBinding.tab = tab.position
                    setTabSelect()
                }
            }
        })
        setTabSelect()
    }

    private fun setTabSelect() {
        // An empty key falls back to mTabs[2], the bee tab.
        mTab = if (TextUtils.isEmpty(mTab)) mTabs[2] else mTab
        // The key reaches show() as it is. For a key not in mTabs, the tab strip below still
        // selects index 2.
        mFragmentSwitcher.show(mTab)
        mBinding.tabs.getTabAt(if (mTabs.indexOf(mTab) != -1)
            mTabs.indexOf(mTab) else 2)?.select()
        // Dark status-bar text on the shopping and bee tabs, light text on pollen, honey and
        // order.
        mImmersionBar.statusBarDarkFont(when (mTab) {
            POLLEN, HONEY, ORDER -> false
            else -> true
        }).init()
    }

    /**
     * Builds a badge button as the tab's custom view and registers the fragment and the badge
     * under the same key.
     */
    private fun addTab(id: String, title: String, image: Int, fragment: Fragment) {
        mFragmentSwitcher.register(id, fragment)
        val b = DataBindingUtil.inflate<MainLayoutBadgeBinding>(
                layoutInflater, R.layout.main_layout_badge, null, false)
        // TabLayout writes a tab's text into the custom view's android.R.id.text1 view, so this id
        // lets setText(title) below land on the button.
        b.btnBadge.id = android.R.id.text1
        b.btnBadge.gravity = Gravity.CENTER
        // Lets the tab view's selected state drive the button, so the main_tab_txt color state
        // list can follow the selection.
        b.btnBadge.isDuplicateParentStateEnabled = true
        b.btnBadge.icon = ResourcesCompat.getDrawable(resources, image, theme)
        b.btnBadge.textSize = 10f
        b.btnBadge.setTextColor(
                ResourcesCompat.getColorStateList(
                        resources, R.color.main_tab_txt, theme))
        b.btnBadge.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        b.btnBadge.setPadding(0, dp2px(6f), 0, 0)
        BadgeManager.watch(b.btnBadge, id, BadgeManager.BADGE_BUTTON_HANDLER)
        mBinding.tabs.addTab(mBinding.tabs.newTab().setTag(id).setCustomView(b.btnBadge).setText(title))
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so a recreated screen reopens the tab it had.
        outState?.putString("sub", mTab)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has already selected the tab. It only overwrites mTab with the same
        // saved key and does not reselect.
        mTab = savedInstanceState?.getString("sub")
    }

    override fun onBackPressed() {
        // A second press within the window ends every activity of the task affinity and then
        // terminates the process.
        if (isFastClick()) {
            super.onBackPressed()
            finishAffinity()
            System.exit(0)
        } else {
            toast("再按一次退出程序！")
        }
    }

    // true when pressed again within 4 seconds of the last recorded press
    private fun isFastClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        // Example: with a press recorded at time t, a press at t+3000 returns true. A press at
        // t+5000 returns false and becomes the new reference time.
        if (currentClickTime - mLastClickTime < 4000)
            return true

        mLastClickTime = currentClickTime
        return false
    }

    /**
     * Starts true so the first resume asks for permissions.
     */
    private var mIsDenied = true
    override fun onResume() {
        super.onResume()
        // A logged-out user skips everything below, including location and dialogs, until a later
        // resume finds a session.
        if (!Session.isLoggedIn()) {
            XLog.e("go to login")
            Router.of("user/login").go(this)
            return
        }

        // Republishes the stored city code on every resume, before any new fix arrives.
        MapUtil.getLastCityCode().let {
            if (!MapUtil.isUnknown(it)) {
                MapUtil.currentAdCode = it
                RxBus.post(AreaChangedEvent(it))
            }
        }

        if (mIsDenied) {
            // Cleared before asking, so resumes after the permission dialog closes do not ask
            // again. Only onDenied sets it back, and the next resume then asks again.
            mIsDenied = false
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE))
                    .rationale(DefaultRationale())
                    .onDenied {
                        mIsDenied = true
                        // Permissions marked never-ask-again can only be changed from the system
                        // settings screen.
                        if (AndPermission.hasAlwaysDeniedPermission(this@MainActivity, it)) {
                            val setting = DefaultPermissionSetting(this@MainActivity)
                            setting.showSetting(it)
                        }
                    }
                    .onGranted {
                        startLocation()
                    }
                    .start()
        }

        // A notification click carries a router path in customContent, which is opened on top of
        // this screen.
        val result = XGPushManager.onActivityStarted(this)
        if (result != null) {
            if (result.actionType == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
                Router.of(result.customContent).go(this)
            }
        }

        // Runs on every resume. What it shows depends on the isShow and isFetchedAnnounce flags
        // below.
        getNewGiftBag()
    }

    /**
     * Set in startLocation before updates are requested, which the non-null assertion in the
     * listener depends on.
     */
    internal var mLocationManager: TencentLocationManager? = null
    private var onLocationListener: TencentLocationListener = object : TencentLocationListener {

        var mSearch: TencentSearch? = null
        // 定位回调接口
        override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
            // Unregistering on the first callback means each startLocation call handles at most
            // one fix, despite the request interval.
            mLocationManager!!.removeUpdates(this)
            // a failed fix carries no position
            if (error != TencentLocation.ERROR_OK) return
            // Stored as "longitude,latitude" on every successful fix, even one that
            // MapUtil.isMoveOut does not count as a move.
            Global.setLastLocation(location.longitude.toString() + "," + location.latitude)
            if (MapUtil.isMoveOut(mLastLocation, location)) {
                mLastLocation = location
                if (MapUtil.isUnknown(location.cityCode)) {
                    // The GPS hint appears at most once per activity instance, and only while GPS
                    // is off.
                    if (!isShowedGpsSetting && !GpsUtil.isOpen(this@MainActivity)) {
                        isShowedGpsSetting = true
                        val dialog = OpenGpsHintDialog(this@MainActivity)
                        if (!isFinishing) {
                            dialog.show()
                        }
                    }
                    // Created on first need and then reused for later lookups.
                    if (mSearch == null) {
                        mSearch = TencentSearch(applicationContext)
                    }
                    geo2address(location)
                } else {
                    post(location, location.cityCode)
                }
            }
        }

        // 定位状态回调
        override fun onStatusUpdate(name: String, status: Int, desc: String) {
            XLog.e("map.locationUpdate ==>  status = $status, desc = $desc")
        }

        // Always sends the LocationEvent, whatever the area code, and leaves the area decision to
        // notifyAreaChanged.
        fun post(location: TencentLocation, code: String) {
            RxBus.post(LocationEvent(location))
            XLog.e("map.locationLocation ==>  status = " + location.longitude + ", desc = " + location.latitude)
            notifyAreaChanged(code)
        }

        fun notifyAreaChanged(code: String) {
            // Example: a code of 110000 arriving twice sends one AreaChangedEvent, because the
            // second matches currentAdCode.
            if (!MapUtil.isUnknown(code) && code != MapUtil.currentAdCode) {
                MapUtil.currentAdCode = code
                RxBus.post(AreaChangedEvent(code))
            }
        }

        // Reverse-geocodes the fix to find an area code when the fix itself gave none.
        fun geo2address(location: TencentLocation) {
            val loc = Location(location.latitude.toFloat(), location.longitude.toFloat())
            mSearch?.geo2address(Geo2AddressParam().location(loc), object : HttpResponseListener {
                override fun onFailure(statusCode: Int, s: String, throwable: Throwable) {
                    // On failure the LocationEvent still goes out with an empty code.
                    post(location, "")
                }

                override fun onSuccess(statusCode: Int, bo: BaseObject) {
                    val geo2AddressResultObject = bo as Geo2AddressResultObject
                    val result = geo2AddressResultObject.result
                    if (bo.isStatusOk && result != null) {
                        // When the result has no adcode, nothing is posted for this fix.
                        result.ad_info.adcode?.let {
                            post(location, it)
                        }
                    } else {
                        post(location, "")
                    }
                }
            })
        }
    }

    /**
     * The last fix that counted as a move. MapUtil.isMoveOut compares each new fix against it.
     */
    internal var mLastLocation: TencentLocation? = null

    override fun onDestroy() {
        super.onDestroy()
        // a fix that has not come yet no longer reaches this screen
        mLocationManager?.removeUpdates(onLocationListener)
    }

    //开始定位
    private fun startLocation() {
        // Fixes arrive through onLocationListener, which onDestroy unregisters.
        mLocationManager = TencentLocationManager.getInstance(application)
        val request = TencentLocationRequest.create()
                .setInterval(5000)
                .setAllowGPS(true)
                .setRequestLevel(4)
        TencentLocationManager.getInstance(this)
                .requestLocationUpdates(request, onLocationListener)
    }

    /**
     * isFetchedAnnounce is set once a text announcement response arrives, so later resumes do not
     * fetch it again.
     */
    internal var isFetchedAnnounce = false
    internal var isFetchedImageAnnounce = false
    /**
     * A null payload goes straight to the image announcement. Otherwise the image announcement
     * follows only the positive button, while the negative button just closes the dialog.
     */
    private fun fetchAnnounce() {
        API.user().fetchAnnounce()
                .filter(MyFilter.filter)
                .lifecycle(this).subscribe {
                    isFetchedAnnounce = true
                    if (it.data != null) {
                        it.data?.let { data ->
                            DialogTool.showConfirmLink(this@MainActivity, if (data.title.isNullOrEmpty()) "" else data.title,
                                    data.content, data.isHtml != 0, data.nagativeText,
                                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
                                    data.positiveText,
                                    DialogInterface.OnClickListener { dialog, which ->
                                        if (!TextUtils.isEmpty(data.positiveLink)) {
                                            Router.of(data.positiveLink).go(this)
                                        }
                                        this@MainActivity.showImageAnnounceItem()
                                        dialog.dismiss()
                                    })
                        }
                    } else {
                        showImageAnnounceItem()
                    }
                }
    }

    /**
     * Shows an image announcement when the server returns one. On a click, type 1 opens jumpUrl as
     * an external view intent, and any other type goes through the router.
     */
    private fun showImageAnnounceItem() {
        API.user().imageAnnounce()
                .filter(MyFilter.filter)
                .lifecycle(this).subscribe { result ->
                    if (result.data != null) {
                        isFetchedImageAnnounce = true
                        ImageAnnounceDialog(this).show(result.data.imageUrl, View.OnClickListener {
                            if (result.data.type == 1) {
                                val uri = Uri.parse(result.data.jumpUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            } else {
                                Router.of(result.data.jumpUrl).go(this)
                            }
                        })

                    }
                }
    }

    /**
     * Keeps the gift bag dialog to once per activity instance. A resume that still gets gift bag
     * data does not go on to the announcements.
     */
    private var isShow = true
    private fun getNewGiftBag() {
        API.user().newGiftBag(0)
                .filter(MyFilter.filter)
                .lifecycle(this).subscribe {
                    if (it.data != null) {
                        if (isShow) {
                            NewGiftBagDialog(this@MainActivity, it.data).show()
                            isShow = false
                        }
                    } else {
                        // Without gift bag data the chain moves on to the text announcement, then
                        // the image announcement.
                        if (!isFetchedAnnounce)
                            fetchAnnounce()
                    }
                }
    }

    /**
     * Guards the GPS hint dialog in onLocationChanged.
     */
    internal var isShowedGpsSetting = false
}

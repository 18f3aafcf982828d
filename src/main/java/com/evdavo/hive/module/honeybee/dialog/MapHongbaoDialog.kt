/*
 * A dialog that reveals a map red envelope, then shows its result with a goods link and an
 * interstitial ad. Calling show(hongbaoId) wires the open button and displays the dialog. Tapping
 * open fetches the detail, switches the binding from the unopened view to the result view, loads
 * an ad with a fallback, and starts a five-second countdown. The goods button checks the Taobao
 * login and then the authorization state before jumping to the goods. Detaching from the window
 * destroys the ad SDK and stops the countdown.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.elvishew.xlog.XLog
import com.evdavo.hive.R
import com.evdavo.hive.ad.AdSdk
import com.evdavo.hive.ad.common.AdError
import com.evdavo.hive.ad.common.AdLoadOptions
import com.evdavo.hive.ad.common.LoadAdListener
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.Dimen
import com.evdavo.hive.databinding.DialogMapHongbaoBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.data.AdvInfo
import com.evdavo.hive.module.honeybee.data.MapHongbaoInfo
import com.evdavo.hive.module.shopping.api.shopping

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import ezy.router.Router

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MapHongbaoDialog(val activity: Activity) : CustomDialog(activity) {

    private val mActivity: Activity
    private val mBinding: DialogMapHongbaoBinding
    private var mAdSdk: AdSdk? = null
    private var mDisposable: Disposable? = null

    /**
     * The dialog cannot be cancelled by back press or by an outside touch, so only the two close
     * buttons dismiss it. Setting show to true selects the unopened layout state.
     */
    init {
        setDimAmount(0.5f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        this.mActivity = activity

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_map_hongbao, null, false)

        setView(mBinding.root)
        mBinding.show = true
        mBinding.btnClose.click { dismiss() }
        mBinding.btnNoOpenClose.click { dismiss() }
        // goods is only set once the detail has loaded, so a tap before opening does nothing. A
        // failed Taobao login also does nothing.
        mBinding.btnGoods.click {
            val goods = mBinding.goods
            if (goods != null) {
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun success() {
                        queryOauth(goods.goodsId)
                    }

                    override fun fail() {

                    }
                })

            }
        }
    }

    private fun queryOauth(goodsId: String) {
        API.shopping()
                .queryOauth()
                .filter(MyFilter.filter)
                .lifecycle()
                .subscribe {
                    val data = it.data ?: return@subscribe
                    // When oauth is 0, authorization is started and the dialog stays open. Any
                    // other value opens the goods by id and dismisses the dialog.
                    if (data.oauth==0){//淘宝授权校验
                        TaoBaoUtils.getTbOauth(mActivity)
                    }else{
                        TaoBaoUtils.turnTbId(mActivity, goodsId)
                        dismiss()
                    }
                }
    }


    /**
     * The click handler is installed on every call, and each tap on open requests the detail
     * again.
     */
    fun show(hongbaoId: String) {
        mBinding.btnOpen.click {
            API.honeybee()
                    .mapHongbaoDetail(hongbaoId)
                    .filter(MyFilter.filter)
                    .lifecycle()
                    .subscribe {
                        mBinding.show = false
                        mBinding.info = it.data
                        mBinding.goods = it.data.goods
                        loadAD(it.data)
                        // Any earlier countdown is disposed first, so repeated taps never leave
                        // two timers updating countDown.
                        mDisposable?.run {
                            dispose()
                            mDisposable = null
                        }
                        // interval emits 0, 1, 2 and so on, starting immediately. Ticks 0 to 5 set
                        // countDown to 5 down to 0, and tick 6 disposes the timer. The update is
                        // posted to the close button so that it runs on the UI thread.
                        mDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .lifecycle()
                                .subscribe {
                                    mBinding.btnClose.post {
                                        if (it <= 5L) {
                                            mBinding.countDown = 5L - it
                                        } else {
                                            mDisposable!!.dispose()
                                        }
                                    }
                                }
                    }
        }
        show()
    }



    /**
     * 加载广告，无广告时改用备用广告
     */
    fun loadAD(bean: MapHongbaoInfo?) {
        // Nothing is loaded when the info or its adv is null. The previous SDK is destroyed before
        // the new one replaces mAdSdk.
        if (bean == null) return
        val adv = bean.adv ?: return
        mAdSdk?.onDestroy()
        mAdSdk = AdSdk(createAdType(adv.normal!!))
        mAdSdk!!.loadInterstitialAd(
                createAdOption(adv.normal!!),
                object : LoadAdListener() {
                    override fun onNoAD(adError: AdError?) {
                        super.onNoAD(adError)
                        XLog.d("IFLY:AdError$adError")

                        // The fallback ad is tried only while the activity is neither finishing
                        // nor destroyed. If the fallback also reports no ad, loadNoAd shows a
                        // placeholder.
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            mAdSdk!!.onDestroy()

                            mAdSdk = AdSdk(createAdType(adv.fallback!!))
                            mAdSdk!!.loadInterstitialAd(
                                    createAdOption(adv.fallback!!),
                                    object : LoadAdListener() {
                                        override fun onNoAD(adError: AdError?) {
                                            super.onNoAD(adError)
                                            loadNoAd()
                                        }
                                    })
                        }
                    }
                })
    }

    /**
     * Channels 1, 2 and 3 pass through unchanged. Any other value, for example 0 or 7, maps to 3.
     */
    internal fun createAdType(advInfo: AdvInfo) = when (advInfo.channel) {
        1 -> 1
        2 -> 2
        3 -> 3
        else -> 3
    }

    /**
     * The ad renders into adContainer as a non-video ad. The app id and ad id are only set when
     * key and position are non-null.
     */
    private fun createAdOption(advInfo: AdvInfo): AdLoadOptions {
        val option = AdLoadOptions()
        option.mActivity = mActivity
        option.mViewGroup = mBinding.adContainer
        option.isOpenMineral = true
        advInfo.key?.let {
            option.mAppId = it
        }
        advInfo.position?.let {
            option.mAdId = it
        }
        option.isVideo = false
        return option
    }

    /**
     * The container is cleared and a 177dp-high placeholder image is added in its place. Tapping
     * the image starts another app's launch intent in a new task if that app is installed, and
     * otherwise routes to a download page.
     */
    private fun loadNoAd() {
        mBinding.adContainer.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = Dimen.dp2px(177f)
        val imageView = ImageView(activity)
        imageView.setImageResource(R.mipmap.no_ad_image)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.click {
            val intent = activity.packageManager.getLaunchIntentForPackage("com.qmsh.hbq")
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                Router.of("https://m.app-download.example/download.html").go(activity)
            }
        }
        mBinding.adContainer.addView(imageView, layoutParams)
    }

    /**
     * This releases the ad SDK and the countdown however the dialog leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAdSdk?.onDestroy()
        mDisposable?.run {
            this.dispose()
            mDisposable = null
        }
    }
}

/*
 * Runs the splash screen: it starts a launch-config request and, without waiting for it, decides
 * from cached launch info and a launch counter whether to show a splash image with a short
 * countdown or a full-screen ad. The config response is only stored, with its images prefetched,
 * so each launch shows what an earlier launch saved. The ad path tries the cached primary ad, then
 * its fallback ad, then the plain countdown. Each path ends in start(), which opens MainActivity
 * and finishes, or in onClick, which may instead route to a tagged Link.
 */
package com.evdavo.hive.module.main.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elvishew.xlog.XLog
import com.evdavo.hive.Global
import com.evdavo.hive.Launcher
import com.evdavo.hive.R
import com.evdavo.hive.ad.AdSdk
import com.evdavo.hive.ad.common.AdError
import com.evdavo.hive.ad.common.AdLoadOptions
import com.evdavo.hive.ad.common.LoadAdListener
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.LaunchConfig
import com.evdavo.hive.common.model.LaunchInfo
import com.evdavo.hive.common.model.Link
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.RxUtil
import com.evdavo.hive.databinding.MainActivitySplashBinding
import com.evdavo.hive.module.main.api.main
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.router.Router
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class SplashActivity : BaseBindingActivity<MainActivitySplashBinding>(), View.OnClickListener {
    /**
     * Used both by the prefetch in loadLaunchImage and by the display in setImage, with source
     * data kept in Glide's disk cache.
     */
    internal var mImageOption: RequestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
    internal var mLogoOption: RequestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
    private var mAdSdk: AdSdk? = null
    /**
     * Lets onClick act once, even if the countdown's completion clicks the skip button after the
     * user already tapped it.
     */
    private var mDone = false
    private var mHasConfig = false//判断是否拿到数据
    /**
     * Set when the primary ad fails, so that ad's onADTick stops writing the skip text while the
     * fallback ad or the countdown owns the button.
     */
    private var isErr=false//判断开屏是否有错
    override fun getLayoutId(): Int {
        return R.layout.main_activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.onClick = this
        // showSplash runs right after subscribing, before any response arrives, so this request
        // only refreshes what later launches read. When data is null, Setting.launchConfig becomes
        // null and nothing is cached or prefetched.
        API.main().config()
            .filter(MyFilter.filter)
            .lifecycle(this)
            .subscribe(object : Consumer<Result<LaunchConfig>> {
                override fun accept(result: Result<LaunchConfig>) {
                    Setting.launchConfig = result.data
                    mHasConfig = result.data != null
                    loadLaunchImage(result.data?.launch)
                    result.data?.adv?.let { LocalSettings.setAdvInfo(it) }
                }
            })
        showSplash()
    }

    /**
     * Saves the launch info and downloads the image and logo in the background without displaying
     * them, so setImage and setLogo can find them in the disk cache on a later launch.
     */
    internal fun loadLaunchImage(launch: LaunchInfo?) {
        if (launch == null) return
        LocalSettings.setLaunchInfo(launch)
        Glide.with(Launcher.context).downloadOnly()
            .load(launch.image)
            .apply(mImageOption)
            .submit()

        Glide.with(Launcher.context).downloadOnly()
            .load(launch.logo)
            .apply(mLogoOption)
            .submit()
    }

    internal fun showSplash() {
        mBinding.lytSplash.visibility = View.VISIBLE
        val launch = LocalSettings.getLaunchInfo()
        val needAd = launch != null && launch.isShowAd
        // The count is read before it is incremented, so launches with counts 0, 1 and 2 never
        // show an ad. The launch with count 3 is the first that can show one if isShowAd is set.
        val currentCount = LocalSettings.getLaunchCount()
        LocalSettings.setLaunchCount(currentCount + 1)

        if (!needAd || currentCount < 3) {
            if (launch != null) {
                setImage(launch.image)
                tick()
            } else {
                setImage(null)
                tick()
            }
        } else if ("huawei" == Global.getChannel()) {
            mBinding.lytSplash.postDelayed(object : Runnable {
                override fun run() {
                    if (Setting.launchConfig!!.huaWeiAppraisal) {
                        setImage(null)
                        tick()
                    } else {
                        loadAd()
                    }
                }
            }, 1000)
        } else {
            loadAd()
        }
        // The logo is set on every path, including the ad paths, as soon as the decision is made.
        setLogo(launch?.logo)
    }

    /**
     * Null or empty input shows the bundled default image.
     */
    internal fun setImage(image: String?) {
        if (!TextUtils.isEmpty(image)) {
            Glide.with(applicationContext)
                .load(image)
                .apply(mImageOption)
                .into(mBinding.image)
        } else {
            mBinding.image.setImageResource(R.mipmap.img_splash_default)
        }
    }

    internal fun setLogo(logo: String?) {
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(applicationContext)
                .load(logo)
                .apply(mLogoOption)
                .into(mBinding.logo)
        } else {
            mBinding.logo.setImageResource(R.mipmap.img_splash_logo)
        }
    }

    /**
     * Takes the channel, key, position and video flag from the cached normal ad entry. Without a
     * cached entry it uses the literal ids below and channel 1.
     */
    private fun loadAd() {
        val advInfo = LocalSettings.getAdvInfo()//获取广告信息
        val adLoadOptions = AdLoadOptions()
        var channel = -1
        if (advInfo != null) {
            val normal = advInfo.normal!!
            channel = normal.channel
            adLoadOptions.mAppId = normal.key!!
            adLoadOptions.mAdId = normal.position!!
            adLoadOptions.isVideo = normal.isVideo
        } else {//没有缓存的广告配置时使用默认广告位
            adLoadOptions.mAppId = "YOUR_AD_APP_ID"
            adLoadOptions.mAdId = "YOUR_AD_POSITION_ID"
           Log.e("SplashActivity","getAdvInfoNull")
            channel = 1
        }
        adLoadOptions.mTargetClazz = MainActivity::class.java
        adLoadOptions.mView = mBinding.btnSkip
        adLoadOptions.mActivity = this
        adLoadOptions.mViewGroup = mBinding.adv

        XLog.d("splash====AppId" + adLoadOptions.mAppId+"//AdID="+adLoadOptions.mAdId)
        // Releases any earlier SDK instance before replacing it.
        mAdSdk?.onDestroy()
        mAdSdk = AdSdk(channel)
        mAdSdk!!.loadFullScreenAd(adLoadOptions, object : LoadAdListener() {
            override fun onADDismissed() {
                super.onADDismissed()
                start()
            }

            override fun onNoAD(error: AdError) {
                super.onNoAD(error)
                // Set before the fallback starts, so late ticks from this failed ad cannot
                // overwrite the fallback's or the countdown's text.
                isErr=true
                // With no cached config there is no fallback to try: the plain countdown runs.
                if (advInfo != null) {
                    fallback(advInfo.fallback!!)
                } else tick()
            }

            override fun onADTick(millisUntilFinished: Long) {

                super.onADTick(millisUntilFinished)
                if(!isErr) {
                    // Rounds to whole seconds; for example 2600 ms gives 2.6, which rounds to 3
                    // and shows "跳过3s".
                    mBinding.btnSkip.text =
                        "跳过" + Math.round(millisUntilFinished * 1.0f / 1000) + "s"
                }
            }

            override fun onADPresent() {
                super.onADPresent()
                mBinding.image.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Ad failures can arrive after the activity has started closing, so this returns early then.
     * If the fallback ad also fails, the countdown runs and nothing else is tried.
     */
    fun fallback(fallback: LaunchConfig.AdvInfo) {
        if (isFinishing || isDestroyed) {
            return
        }
        mAdSdk!!.onDestroy()
        mAdSdk = AdSdk(fallback.channel)
        mAdSdk?.loadFullScreenAd(createAdOption(fallback),object : LoadAdListener() {
            override fun onADDismissed() {
                super.onADDismissed()
                start()
            }

            override fun onNoAD(error: AdError) {
                super.onNoAD(error)
                tick()
                XLog.d("splash====ErrorCode2="+error.mErrorCode+"//Description="+error.mDescription)
            }

            override fun onADTick(millisUntilFinished: Long) {
                super.onADTick(millisUntilFinished)
                mBinding.btnSkip.text = "跳过" + Math.round(millisUntilFinished * 1.0f / 1000) + "s"
            }

            override fun onADPresent() {
                super.onADPresent()
                mBinding.image.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Unlike the options built in loadAd, these set neither mTargetClazz nor mView.
     */
    private fun createAdOption(advInfo: LaunchConfig.AdvInfo): AdLoadOptions {
        val option = AdLoadOptions()
        option.mActivity = this
        option.mViewGroup = mBinding.adv
        option.mAppId = advInfo.key!!
        option.mAdId = advInfo.position!!
        option.isVideo = advInfo.isVideo
        return option
    }


    /**
     * When the countdown completes it clicks the skip button, so leaving the splash goes through
     * onClick and its mDone guard rather than calling start() directly.
     */
    internal fun tick() {
        RxUtil.countdown(3)
            .doOnComplete(Action { mBinding.btnSkip.callOnClick() })
            .lifecycle(this)
            .subscribe(object : Consumer<Long> {
                override fun accept(seconds: Long?) {
                    mBinding.btnSkip.text = "跳过" + seconds + "s"
                }
            })
    }

    /**
     * A view tagged with a Link routes to its url and finishes. An empty url does nothing and
     * leaves mDone false, so a later click can still proceed. An untagged view starts
     * MainActivity.
     */
    override fun onClick(v: View) {
        if (mDone) return
        val link = v.tag as? Link
        if (link != null) {
            val location = link.url
            if (!TextUtils.isEmpty(location)) {
                mDone = true
                Router.of(location).go(this)
                finish()
            }
        } else {
            mDone = true
            start()
        }
    }

    @SuppressLint("CheckResult")
    internal fun start() {
        MainActivity.launchActivity(this)
        finish()
    }


    /**
     * Swallows back and home keys, so these keys cannot leave the splash before it finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ),
            REQUEST_PERMISSION
        )
    }

    /**
     * Releases whichever ad SDK is current, either the primary or the fallback.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mAdSdk != null) {
            mAdSdk!!.onDestroy()
            mAdSdk = null
        }
    }

    companion object {

        private val REQUEST_PERMISSION = 0

    }
}

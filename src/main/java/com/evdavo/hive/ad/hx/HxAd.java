/*
 * Loads full-screen ads as splash ads and interstitial ads as native ads through an external SDK,
 * acting as that SDK's listener and forwarding events to the caller's LoadAdListener. Each load
 * stores the options and listener and empties the container. On API 23 and up it fetches only when
 * every needed permission is already held. When a full-screen ad appears with display time left, a
 * one-second Timer running CountdownTask ticks it down while Activity lifecycle callbacks watch
 * the host activity. The options, listener and click flag are package-visible because
 * CountdownTask reads and changes them from the timer thread.
 */
package com.evdavo.hive.ad.hx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import com.elvishew.xlog.XLog;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.IAd;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * 海星 sdk广告加载类
 */
public class HxAd implements IAd<AdLoadOptions>, SplashADListener, NativeADListener {

    /**
     * Replaced on every load; the SDK callbacks and CountdownTask use the latest pair.
     */
    AdLoadOptions mOptions;
    LoadAdListener mListener;

    private SplashAD splashAD;
    private NativeAD mNativAD;
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * Set by the public load method before loadAd; it decides between splash and native fetch and
     * whether onADPresent starts a countdown.
     */
    private boolean mIsFull;
    /**
     * Cleared on click, so a countdown that ends afterwards does not report onADDismissed. Each
     * load sets it again.
     */
    boolean mNotClicked = true;

    @Override
    public void onNoAD(AdError adError) {
        XLog.d("hxad===" + adError.getErrorCode() + "//" + adError.getErrorMsg());
        // Converts the SDK error into this library's AdError with the same code and message.
        mListener.onNoAD(new com.evdavo.hive.ad.common.AdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADPresent() {
        XLog.d("hxad===onADPresent//" + mOptions.mAdId + "//");
        // Only full-screen ads with time left count down; an interstitial, or a show time already
        // at 0, just reports onADPresent.
        if (mIsFull && mOptions.mShowTime > 0) {
            final Timer timer = new Timer();
            // Registered before the timer starts, so a pause can cancel it.
            registerActivityLifecycleCallbacks(mOptions.mActivity, timer, mListener);
            // The first run comes at once: with 5000 ms the listener sees 4000, 3000, 2000, 1000
            // and 0, and the fifth run cancels the timer and reports dismissal.
            timer.schedule(new CountdownTask(this, timer), 0, 1000);
        }
        mListener.onADPresent();
    }

    @Override
    public void onADClicked() {
        mNotClicked = false;
    }

    @Override
    public void onADTimeOver() {
    }

    @Override
    public void onADSkip() {
        // A skip is passed on as a tick carrying the current remaining time, not as a dismissal.
        mListener.onADTick(mOptions.mShowTime);
    }

    @Override
    public void onADClose() {

    }

    /**
     * Left empty; dismissal comes from CountdownTask or the lifecycle callbacks instead.
     */
    @Override
    public void onADDismissed() {


    }

    @Override
    public void loadFullScreenAd(AdLoadOptions options, LoadAdListener listener) {
        mIsFull = true;
        loadAd(options, listener);
    }

    @Override
    public void loadInterstitialAd(AdLoadOptions options, LoadAdListener listener) {
        mIsFull = false;
        loadAd(options, listener);
    }

    private void loadAd(AdLoadOptions options, LoadAdListener listener) {
        mListener = listener;
        mOptions = options;
        mNotClicked = true;

        // Empties the container before a new ad is requested into it.
        mOptions.mViewGroup.removeAllViews();
        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // fetch happens straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission(options.mViewGroup, options.mActivity);
        } else {
            if (mIsFull) {
                fetchSplashAD(options.mActivity, options.mViewGroup, this);
            } else {
                fetchNativeAD(options.mActivity, options.mViewGroup, this);
            }
        }
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, SplashADListener listener) {
        // Unlike the native path, no load call follows the constructor here.
        splashAD = new SplashAD(activity, adContainer, "YOUR_APP_ID", "YOUR_AD_ID", listener);
    }

    /**
     * 拉取NativeAd广告
     */
    private void fetchNativeAD(Activity activity, ViewGroup adContainer, NativeADListener listener) {
        mNativAD = new NativeAD(activity, adContainer, "YOUR_APP_ID", "YOUR_AD_ID", listener, false);
        mNativAD.loadAD();
    }

    /**
     * 检查权限
     */
    @TargetApi(23)
    private void checkAndRequestPermission(ViewGroup adContainer, Activity activity) {
        List<String> lackedPermission = new ArrayList<>();
        for (String per : getNeedCheckPermissions()) {
            // Collects only the permissions not yet granted, so an empty list means all four are
            // held.
            if (activity.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(per);
            }
        }
        if (lackedPermission.size() == 0) {
            if (mIsFull) {
                fetchSplashAD(activity, adContainer, this);
            } else {
                fetchNativeAD(activity, adContainer, this);
            }
        } else {
            // 请求所缺少的权限
            String[] requestPermission = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermission);
            // Asks for the missing ones with request code 1024 and returns without fetching, so
            // this load produces no ad callback.
            activity.requestPermissions(requestPermission, 1024);
        }
    }

    /**
     * Four permissions, one more than AdSdk asks for: coarse location is checked here as well.
     */
    public List<String> getNeedCheckPermissions() {
        return Arrays.asList("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        );
    }

    @Override
    public void onDestroy() {
        // Unregisters the callbacks and drops references; onActivityDestroyed also unregisters.
        if (mActivityLifecycleCallbacks != null) {
            // Reached only after a full-screen present registered callbacks, so mOptions is set by
            // then.
            mOptions.mActivity.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        mActivityLifecycleCallbacks = null;
        if (splashAD != null) {
            // Only drops the references; no SDK release method is called.
            splashAD = null;
        }
        if (mNativAD != null) {
            mNativAD = null;
        }
    }

    /**
     * 监听广告所在Activity的生命周期：暂停时停止倒计时，暂停后恢复时通知广告关闭，
     * 销毁时注销回调并释放广告
     */
    private void registerActivityLifecycleCallbacks(final Activity activity, final Timer timer, final LoadAdListener listener) {
        // Application-scoped, so callbacks arrive for every activity; each one filters by identity
        // against the weakly held ad activity.
        final Application application = activity.getApplication();
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // Created once per instance: a later present keeps the timer and listener captured by the
        // first until the field is cleared.
        if (mActivityLifecycleCallbacks == null) {
            mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

                boolean isPaused;

                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                    if (a == activityWeakReference.get()) {
                        // A resume without a prior pause, such as the first one, reports nothing.
                        if (listener != null && isPaused) {
                            isPaused = false;
                            listener.onADDismissed();
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity a) {
                    if (a == activityWeakReference.get()) {
                        // Marks that the next resume means the user came back, which is reported
                        // once as a dismissal.
                        isPaused = true;
                        if (timer != null) {
                            // Stops the countdown, so CountdownTask will not report dismissal; the
                            // resume does that instead.
                            timer.cancel();
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activityWeakReference.get()) {
                        // Unregisters, releases the ads through onDestroy, then stops any running
                        // countdown.
                        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
                        //入口Activity destroy后，直接调用广告的destory方法
                        onDestroy();
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
    }
}

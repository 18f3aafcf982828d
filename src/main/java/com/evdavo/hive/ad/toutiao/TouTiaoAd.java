/*
 * Adapts the openadsdk ad SDK to IAd. Both load methods go through loadAd, which asks the shared
 * TTAdManagerHolder for permissions, creates one TTAdNative on first use, and loads either a
 * splash ad or a banner into options.mViewGroup. A loaded splash reports onADPresent and adds its
 * view. When mShowTime is positive it also starts a one-second Timer countdown plus Application
 * lifecycle callbacks that cancel the countdown on pause and report dismissal on resume. Banners
 * get a fixed height and are removed when the user picks a dislike reason. onDestroy unregisters
 * the callbacks and drops the TTAdNative, so the next load recreates them.
 */
package com.evdavo.hive.ad.toutiao;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.evdavo.hive.ad.common.AdError;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.IAd;
import com.evdavo.hive.ad.common.LoadAdListener;

import ezy.assist.util.Dimen;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class TouTiaoAd implements IAd<AdLoadOptions>{

    @Override
    public void loadFullScreenAd(AdLoadOptions options, LoadAdListener listener) {
        loadAd(options, listener, true);
    }

    @Override
    public void loadInterstitialAd(AdLoadOptions options, LoadAdListener listener) {
        loadAd(options, listener, false);
    }

    /**
     * The flag picks the path: true loads a splash ad, false loads a banner.
     */
    private void loadAd(AdLoadOptions options, LoadAdListener listener, boolean isFullAd) {

        // Permission is requested on every load, before the native loader is created.
        TTAdManagerHolder.get().requestPermissionIfNecessary(options.mActivity);

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // The loader is built once from the first caller's activity and reused for both ad kinds
        // until onDestroy clears it.
        if (mTTAdNative == null) {
            mTTAdNative = ttAdManager.createAdNative(options.mActivity);
        }
        if (isFullAd) {
            // The splash slot asks for 1080 by 1920 images and allows deep links.
            AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(options.mAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
            // The last argument is a 5000 ms timeout, which reaches the listener as onNoAD.
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("Ad_Android_full-Failed", "code==" + code + "message=" + message);
                    listener.onNoAD(new AdError(code, message));
                }

                @Override
                public void onTimeout() {
                    Log.e("Ad_Android_full-Failed", "onTimeout");
                    // Code 0 marks the timeout because the SDK callback carries no code.
                    listener.onNoAD(new AdError(0, "超时"));
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.e("Ad_Android_full-Failed", "onSplashAdLoad");
                    // onADPresent is sent before the view is added. The banner path sends it only
                    // after adding the view.
                    listener.onADPresent();
                    //获取SplashView
                    View view = ad.getSplashView();
                    //把SplashView 添加到ViewGroup中
                    options.mViewGroup.removeAllViews();
                    options.mViewGroup.addView(view);
                    // The countdown starts only once the splash has loaded. With mShowTime 3000,
                    // the ticks 2000, 1000 and 0 arrive about 0, 1 and 2 seconds after the load,
                    // followed by onADDismissed.
                    if(options.mShowTime > 0) {
                        Timer timer = new Timer();
                        registerActivityLifecycleCallbacks(options.mActivity, timer, listener);
                        timer.schedule(new TimerTask() {
                            int showTime = options.mShowTime;
                            @Override
                            public void run() {
                                // This runs on the Timer thread and decrements its own copy, so the
                                // caller's options keep their time. Each tick posts the time it
                                // counted; the dismissal is posted to the UI thread.
                                showTime -= 1000;
                                final long left = showTime;
                                options.mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onADTick(left);
                                    }
                                });

                                // The <= test stops the countdown even when the show time is not a
                                // multiple of 1000; for example, 2500 ends on a tick of -500.
                                if (left <= 0) {
                                    timer.cancel();
                                    options.mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onADDismissed();
                                        }
                                    });

                                }
                            }
                        }, 0, 1000);
                    }
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.e("Ad_Android_full", "onAdShow");
                        }

                        @Override
                        public void onAdSkip() {
                            listener.onADDismissed();
                            Log.e("Ad_Android_full", "onAdSkip" + options.mShowTime);
                        }

                        @Override
                        public void onAdTimeOver() {
                            listener.onADDismissed();
                            Log.e("Ad_Android_full", "onAdTimeOver" + options.mShowTime);
                        }
                    });

                }
            }, 5000);
        }else {
            // The banner slot asks for one ad with 640 by 430 images.
            AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(options.mAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 430)
                .setAdCount(1)
                .build();
            mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("Ad_Android-Banner", "code==" + code + "message=" + message);
                    listener.onNoAD(new AdError(code, message));
                }

                @Override
                public void onBannerAdLoad(TTBannerAd ad) {
                    // A null ad is reported as no fill with code 0, and nothing is added to the
                    // container.
                    if (ad == null) {
                        listener.onNoAD(new AdError(0, "无填充"));
                        return;
                    }
                    Log.e("Ad_Android-Banner", ad.getInteractionType() + "");
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The width follows the parent, while the height is fixed at 177 dp converted
                    // to pixels, overriding WRAP_CONTENT.
                    layoutParams.height = Dimen.dp2px(177);
                    View bannerView = ad.getBannerView();
                    // No banner view is reported as no fill, like a null ad.
                    if (bannerView == null) {
                        listener.onNoAD(new AdError(0, "无填充"));
                        return;
                    }
                    bannerView.setLayoutParams(layoutParams);
                    // Clearing first makes a new banner replace the previous one; onADPresent
                    // follows only once the view is in place.
                    options.mViewGroup.removeAllViews();
                    options.mViewGroup.addView(bannerView);
                    listener.onADPresent();
                    ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }
                    });
                    //在banner中显示dislike icon
                    ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value) {
                            // Choosing any dislike reason empties the whole container, and the
                            // listener is not told.
                            options.mViewGroup.removeAllViews();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Created lazily in loadAd and shared by splash and banner loads.
     */
    private TTAdNative mTTAdNative;
    /**
     * Only one set of callbacks is registered at a time. While it exists, later splash loads keep
     * the first registering load's activity, timer and listener for pause and destroy handling.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
    /**
     * Remembered so onDestroy unregisters from the same Application.
     */
    private Application mApplication;
    private void registerActivityLifecycleCallbacks(Activity activity, Timer timer, LoadAdListener listener) {
        Application application = activity.getApplication();
        mApplication = application;
        // The weak reference lets the callbacks compare events against this activity without
        // keeping it alive.
        WeakReference activityWeakReference = new WeakReference(activity);
        if (mActivityLifecycleCallbacks == null) {
            mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                // Set on pause and cleared on resume, so each pause yields at most one dismissal
                // from here.
                boolean isPaused;
                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity == activityWeakReference.get()) {
                        // A pause cancels the timer for good, and the next resume, once, sends
                        // onADDismissed.
                        isPaused = true;
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }
                @Override
                public void onActivityResumed(Activity activity) {
                    if (activity == activityWeakReference.get() && listener != null) {
                        if (isPaused) {
                            isPaused = false;
                            listener.onADDismissed();
                        }
                    }
                }
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                @Override
                public void onActivityStarted(Activity activity) {}
                @Override
                public void onActivityStopped(Activity activity) {}
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // When the tracked activity is destroyed, the callbacks unregister themselves,
                    // onDestroy clears the fields so the next load starts fresh, and the timer is
                    // cancelled so no tick posts to the destroyed activity.
                    if (activity == activityWeakReference.get()) {
                        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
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

    @Override
    public void onDestroy() {
        // Unregistering and clearing both fields lets the next load register callbacks and build a
        // new TTAdNative from that call's activity.
        if (mActivityLifecycleCallbacks != null)
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        mActivityLifecycleCallbacks = null;
        if (mTTAdNative != null)
            mTTAdNative = null;
    }
}

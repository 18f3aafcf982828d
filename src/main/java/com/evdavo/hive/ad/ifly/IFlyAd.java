/*
 * Shows ads from the voiceads SDK through the shared IAd interface. loadFullScreenAd and
 * loadInterstitialAd both call loadAd, which builds an IFLYNativeAd. That ad's onAdLoaded stores
 * the returned item and calls showAD to inflate a layout into options.mViewGroup, then reports
 * onADPresent. For a full-screen load with a positive mShowTime, a Timer also counts down in
 * one-second ticks and ends with onADDismissed. Lifecycle callbacks registered on the activity's
 * Application cancel that timer on pause and report dismissal on the next resume. The callbacks,
 * the Application and the latest ad item are fields shared across loads, and onDestroy unregisters
 * the callbacks.
 */
package com.evdavo.hive.ad.ifly;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdavo.hive.R;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.IAd;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.iflytek.voiceads.IFLYInterstitialAd;
import com.iflytek.voiceads.IFLYNativeAd;
import com.iflytek.voiceads.conn.NativeDataRef;
import com.iflytek.voiceads.listener.IFLYNativeListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class IFlyAd implements IAd<AdLoadOptions>{
    /**
     * At most one callback object is registered at a time. While this is non-null, later
     * full-screen loads register nothing new, so pause and destroy handling stays bound to the
     * activity, timer and listener of the load that registered it.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
    /**
     * Kept so onDestroy unregisters the callbacks from the same Application they were registered
     * on.
     */
    private Application mApplication;

    /**
     * 全屏广告 && 开屏广告
     */
    @Override
    public void loadFullScreenAd(AdLoadOptions options, LoadAdListener listener) {
        // A show time of zero or less skips both the countdown and the lifecycle registration; the
        // ad is still loaded below.
        if(options.mShowTime > 0) {
            Timer timer = new Timer();
            registerActivityLifecycleCallbacks(options.mActivity, timer, listener);
            // With delay 0 and period 1000 ms the first run fires at once. For mShowTime 3000 the
            // listener sees 2000, 1000 and then 0 followed by onADDismissed, about two seconds
            // after the start. A value of 2500 gives 1500, 500 and then -500.
            timer.schedule(new TimerTask() {
                int showTime = options.mShowTime;
                @Override
                public void run() {
                    // This runs on the Timer thread and counts down its own copy, so the caller's
                    // options keep their show time for a later load.
                    showTime -= 1000;
                    final long left = showTime;
                    // Listener calls are posted to the UI thread because TimerTask runs on the
                    // Timer's own thread; each tick carries the time it counted.
                    options.mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onADTick(left);
                        }
                    });

                    // The <= test ends the countdown even when the time does not land exactly on
                    // zero. cancel lets the current run finish, and no further run is scheduled.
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
        // The load starts right away alongside the countdown, so the timer runs whether or not an
        // ad arrives.
        loadAd(options, listener, true);
    }

    /**
     * 插屏广告
     */
    @Override
    public void loadInterstitialAd(AdLoadOptions options, LoadAdListener listener) {
        // Interstitial loads start no countdown and register no lifecycle callbacks; the flag only
        // changes the layout chosen in showAD.
        loadAd(options, listener, false);
    }

    /**
     * nativeAd is built for each load, so its listener keeps that call's options, listener and
     * isFullAd.
     */
    private IFLYNativeAd nativeAd;
    private IFLYInterstitialAd interstitialView;
    private void loadAd(AdLoadOptions options, LoadAdListener listener, boolean isFullAd) {
        // Each call replaces this field, so only the newest request object stays referenced here.
        nativeAd = new IFLYNativeAd(
                options.mActivity, options.mAdId, new IFLYNativeListener() {
                @Override
                public void onConfirm() {
                    Log.e("Ad_Android_full-", "onConfirm");
                }
                @Override
                public void onCancel() {
                    Log.e("Ad_Android_full-", "onCancel");
                }
                @Override
                public void onAdFailed(com.iflytek.voiceads.config.AdError error) {
                    Log.e("Ad_Android_full-Failed", error.getErrorCode() + "");
                    // SDK errors are converted into the common AdError with the same code and
                    // description, so callers get one error type.
                    listener.onNoAD(new com.evdavo.hive.ad.common.AdError(error.getErrorCode(), error.getErrorDescription()));
                }
                @Override
                public void onAdLoaded(NativeDataRef adItem) {
                    // A null item and an item without an image URL both count as no fill with code
                    // 0, because showAD needs the image URL to draw the ad.
                    if (adItem != null) {
                        if (adItem.getImgUrl() == null) {
                            listener.onNoAD(new com.evdavo.hive.ad.common.AdError(0, "无填充"));
                            Log.e("Ad_Android_load", "onAdLoaded无填充");
                        } else {
                            // The item is stored on the outer object before showAD runs, because
                            // showAD reads it from this field rather than from a parameter.
                            // onADPresent is sent only after the view has been added.
                            IFlyAd.this.adItem = adItem;
                            Log.e("Ad_Android_load", IFlyAd.this.adItem.getImgUrl());
                            IFlyAd.this.showAD(options, isFullAd);
                            listener.onADPresent();
                        }
                    } else {
                        listener.onNoAD(new com.evdavo.hive.ad.common.AdError(0, "无填充"));
                        Log.e("Ad_Android_load","onAdLoaded无填充");
                    }
                }

            }
            );
        // Set before loadAd so the parameter goes out with this request.
        nativeAd.setParameter("app_ver", "1.0");
        nativeAd.loadAd();
    }

    private NativeDataRef adItem;
    public void showAD(final AdLoadOptions options, boolean isFullAd) {
        // Clearing first makes a repeated load replace the previous ad instead of stacking views.
        options.mViewGroup.removeAllViews();
        String imgurl = adItem.getImgUrl();
        ViewGroup adView;
        ImageView imageView;
        // Full-screen ads use their own layout, with the source mark behind a fixed label.
        // Interstitials pick one of two layouts by isOpenMineral, and only the non-mineral layout
        // gets a title set here.
        if (isFullAd) {
            adView = (ViewGroup) LayoutInflater.from(options.mActivity).inflate(R.layout.ifly_ad_full_layout, null);
            imageView = adView.findViewById(R.id.img);
            ((TextView) adView.findViewById(R.id.txt_description)).setText(TextUtils.isEmpty(adItem.getAdSourceMark()) ? "" : "广告 · " + adItem.getAdSourceMark());
        } else {
            if (options.isOpenMineral) {
                adView = (ViewGroup) LayoutInflater.from(options.mActivity).inflate(R.layout.ify_ad_interstitial_layout_mineral, null);
            } else {
                adView = (ViewGroup) LayoutInflater.from(options.mActivity).inflate(R.layout.ify_ad_interstitial_layout, null);
                ((TextView) adView.findViewById(R.id.txt_title)).setText(TextUtils.isEmpty(adItem.getTitle()) ? "" : adItem.getTitle());
            }
            imageView = adView.findViewById(R.id.img);
            ((TextView) adView.findViewById(R.id.txt_description)).setText(TextUtils.isEmpty(adItem.getAdSourceMark()) ? "" : adItem.getAdSourceMark());
        }
        // Glide loads the image asynchronously, so the view can be added and reported as exposed
        // before the picture shows.
        Glide.with(options.mActivity).load(imgurl).into(imageView);
        // The click listener sits on the container, not on the inflated view, and passes the
        // clicked view to the ad item.
        options.mViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adItem.onClick(v);
            }
        });
        options.mViewGroup.addView(adView);
        // Exposure is reported only after the view is in the container, and it passes the
        // container the ad was added to.
        adItem.onExposure(options.mViewGroup);
    }

    /**
     * The activity only identifies whose events matter. The weak reference lets the long-lived
     * callbacks compare against it without keeping it alive.
     */
    private void registerActivityLifecycleCallbacks(Activity activity, Timer timer, LoadAdListener listener) {
        Application application = activity.getApplication();
        mApplication = application;
        WeakReference activityWeakReference = new WeakReference(activity);
        if (mActivityLifecycleCallbacks == null) {
            mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                // Set on pause and cleared on resume, so each pause yields at most one
                // onADDismissed.
                boolean isPaused;
                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity == activityWeakReference.get()) {
                        // A cancelled Timer cannot be rescheduled, so the countdown does not
                        // continue after a pause. The next resume then dismisses the ad.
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
                    // The callbacks unregister themselves. onDestroy then clears the field, so a
                    // later full-screen load registers anew, and the timer is cancelled so no tick
                    // posts to the destroyed activity.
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
        // Unregistering and clearing this lets the next full-screen load register callbacks again.
        if (mActivityLifecycleCallbacks != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        mActivityLifecycleCallbacks = null;
        if (interstitialView != null) {
            interstitialView.destroy();
            interstitialView = null;
        }
    }

}

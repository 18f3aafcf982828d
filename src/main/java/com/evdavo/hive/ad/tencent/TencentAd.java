/*
 * Adapts the qq.e ad SDK to IAd. Full-screen loads create a SplashAD bound to the caller's
 * container and forward its dismiss, failure, present and tick events to the listener.
 * Interstitial loads request one native express ad, put it into the container and render it. The
 * express ad object and its current view are kept in fields, so a new load replaces the old view
 * and onDestroy releases it.
 */
package com.evdavo.hive.ad.tencent;

import android.view.ViewGroup;

import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.IAd;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.util.LogUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class TencentAd implements IAd<AdLoadOptions> {

    @Override
    public void loadFullScreenAd(AdLoadOptions options, LoadAdListener listener) {
        // No Timer is used here. Ticks and dismissal come only from the SDK callbacks below, and
        // mShowTime is passed as the last argument. The SplashAD object itself is not kept.
        new SplashAD(options.mActivity, options.mViewGroup, options.mView, options.mAppId, options.mAdId
            , new SplashADListener() {
            @Override
            public void onADDismissed() {
                listener.onADDismissed();
            }

            @Override
            public void onNoAD(AdError adError) {
                // The message gets a fixed prefix so splash failures can be told apart in the
                // common AdError; the interstitial onNoAD below adds no prefix.
                listener.onNoAD(new com.evdavo.hive.ad.common.AdError(adError.getErrorCode(), "GDT" + adError.getErrorMsg()));
            }

            @Override
            public void onADPresent() {
                listener.onADPresent();
            }

            @Override
            public void onADClicked() {
                LogUtil.e("onADClicked");
            }

            @Override
            public void onADTick(long l) {
                listener.onADTick(l);
            }

            @Override
            public void onADExposure() {

            }
        }, options.mShowTime);
    }

    /**
     * mAd is the request object, reused for the reload after a close. mAdView is the single view
     * currently shown, and it is destroyed before being replaced.
     */
    private NativeExpressAD mAd;
    private NativeExpressADView mAdView;
    @Override
    public void loadInterstitialAd(AdLoadOptions options, LoadAdListener listener) {
        // mAd is created for each load, so its listener keeps that call's options and listener.
        mAd = new NativeExpressAD(options.mActivity,
                new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), options.mAppId,
                options.mAdId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onNoAD(AdError adError) {
                    listener.onNoAD(new com.evdavo.hive.ad.common.AdError(adError.getErrorCode(), adError.getErrorMsg()));
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    LogUtil.e("onRenderFail");

                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    LogUtil.e("onRenderSuccess");
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    LogUtil.e("onADLoaded");
                    // Only the first view is used, matching the count of 1 requested. A null or
                    // empty list is reported as no fill with code 0.
                    if (adList != null && adList.size() > 0) {
                        // The previous view is destroyed before the new one takes its place in the
                        // field and the container.
                        if (mAdView != null) {
                            mAdView.destroy();
                        }
                        mAdView = adList.get(0);
                        options.mViewGroup.removeAllViews();
                        options.mViewGroup.addView(mAdView);
                        // render is called after the view is attached. Its outcome is only logged
                        // by the render callbacks above, and the listener is not called for it.
                        mAdView.render();
                    }
                    else
                        listener.onNoAD(new com.evdavo.hive.ad.common.AdError(0, "没返回广告"));
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    listener.onADExposure();
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    LogUtil.e("onADClosed");
                    // Closing requests a fresh ad with the same object, so the container refills
                    // through onADLoaded. The null check skips this once onDestroy has cleared
                    // mAd.
                    if (mAd != null) {
                        mAd.loadAD(1);
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    LogUtil.e("onADClicked");
                }

                @Override
                public void onADCloseOverlay(NativeExpressADView adView) {
                    LogUtil.e("onADCloseOverlay");
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    LogUtil.e("onADLeftApplication");
                }

                @Override
                public void onADOpenOverlay(NativeExpressADView adView) {
                    LogUtil.e("onADOpenOverlay");
                }
            });

        // Muted autoplay is set only for video.
        if (options.isVideo) {
            mAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build());
        }
        // Requests a single ad; the result arrives in onADLoaded or onNoAD.
        mAd.loadAD(1);
    }

    @Override
    public void onDestroy() {
        // Clearing mAd stops the reload in onADClosed. The view is destroyed and dropped, so a
        // later load has nothing old to destroy.
        if (mAd != null)
            mAd = null;
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }
}

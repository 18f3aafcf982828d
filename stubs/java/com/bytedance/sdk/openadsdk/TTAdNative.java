// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): loads ads: a placeholder splash or
// banner ad on the main looper, or an error ("no ad") for an empty code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import hive.stubads.AdPlaceholder;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    static final int NO_AD = 20001;
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeoutMs) {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) listener.onError(NO_AD, "no ad for code '" + slot.codeId + "'");
                else listener.onSplashAdLoad(new TTSplashAd(mContext, slot.codeId));
            }
        });
    }

    public void loadBannerAd(final AdSlot slot, final BannerAdListener listener) {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) listener.onError(NO_AD, "no ad for code '" + slot.codeId + "'");
                else listener.onBannerAdLoad(new TTBannerAd(mContext, slot.codeId));
            }
        });
    }
}

// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): a splash ad: a placeholder view with
// a skip button; shown, it reports itself and times over after 5 s.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import hive.stubads.AdPlaceholder;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View mView;
    private AdInteractionListener mListener;
    private AdPlaceholder.Countdown mCountdown;

    TTSplashAd(Context context, String codeId) {
        mView = AdPlaceholder.view(context, "广告 (Toutiao " + codeId + ")", "跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountdown != null) mCountdown.cancel();
                if (mListener != null) mListener.onAdSkip();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onAdClicked(v, 2);
            }
        });
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The type is fixed at 2 here, whereas the real SDK reports the ad's own
                // interaction type.
                if (mListener != null) mListener.onAdShow(v, 2);
                if (mCountdown == null) mCountdown = new AdPlaceholder.Countdown(5000, null, new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) mListener.onAdTimeOver();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mCountdown != null) mCountdown.cancel();
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }
}

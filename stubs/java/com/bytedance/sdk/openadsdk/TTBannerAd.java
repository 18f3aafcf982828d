// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): a banner ad: a placeholder view whose
// close button is the "dislike" choice.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import hive.stubads.AdPlaceholder;

public class TTBannerAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private final View mView;
    private AdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislike;

    TTBannerAd(Context context, String codeId) {
        mView = AdPlaceholder.view(context, "广告 (Toutiao " + codeId + ")", "×", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDislike != null) mDislike.onSelected(0, "不感兴趣");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onAdClicked(v, getInteractionType());
            }
        });
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mListener != null) mListener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** 2: opens a page in the browser. */
    public int getInteractionType() {
        // Always 2 in this stub; the real SDK returns each loaded ad's own interaction type.
        return 2;
    }

    public View getBannerView() {
        return mView;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        mDislike = callback;
    }
}

// Stand-in for the HX ad SDK (com.qq.e.o; not served, an outside ad service): a native ad: loadAD presents a
// placeholder ad with a close button in the container, or answers "no ad" for an empty position id.
package com.qq.e.o.ads.v2.ads.nativ;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.error.AdError;

import hive.stubads.AdPlaceholder;

public class NativeAD {
    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final String mPosId;
    private final NativeADListener mListener;

    public NativeAD(Activity activity, ViewGroup container, String appId, String posId, NativeADListener listener, boolean video) {
        mActivity = activity;
        mContainer = container;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(new AdError(204, "no ad for position '" + mPosId + "'"));
                    return;
                }
                final View[] ad = new View[1];
                ad[0] = AdPlaceholder.view(mActivity, "广告 (HX " + mPosId + ")", "×", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContainer.removeView(ad[0]);
                        mListener.onADClose();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onADClicked();
                    }
                });
                mContainer.addView(ad[0]);
                mListener.onADPresent();
            }
        });
    }
}

// Stand-in for the Tencent GDT ad SDK (com.qq.e; not served, an outside ad service): an express ad view: a placeholder ad
// with a close button; render() reports success and exposure.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import hive.stubads.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener mListener;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        mListener = listener;
        addView(AdPlaceholder.view(context, "广告 (GDT " + posId + ")", "×", new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onADClosed(NativeExpressADView.this);
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onADClicked(NativeExpressADView.this);
            }
        }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void render() {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                mListener.onRenderSuccess(NativeExpressADView.this);
                mListener.onADExposure(NativeExpressADView.this);
            }
        });
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}

// Stand-in for the HX ad SDK (com.qq.e.o; not served, an outside ad service): a splash ad. Made, it presents a
// placeholder ad in the container for 5 s (time over, or skip), then dismisses; an empty position id
// answers "no ad".
package com.qq.e.o.ads.v2.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.error.AdError;

import hive.stubads.AdPlaceholder;

public class SplashAD {
    public SplashAD(final Activity activity, final ViewGroup container, String appId, final String posId, final SplashADListener listener) {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(204, "no ad for position '" + posId + "'"));
                    return;
                }
                final AdPlaceholder.Countdown countdown = new AdPlaceholder.Countdown(5000, null, new Runnable() {
                    @Override
                    public void run() {
                        listener.onADTimeOver();
                        listener.onADDismissed();
                    }
                });
                container.addView(AdPlaceholder.view(activity, "广告 (HX " + posId + ")", "跳过", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countdown.cancel();
                        listener.onADSkip();
                        listener.onADDismissed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
            }
        });
    }
}

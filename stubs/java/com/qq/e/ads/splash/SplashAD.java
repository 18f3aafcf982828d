// Stand-in for the Tencent GDT ad SDK (com.qq.e; not served, an outside ad service): a splash ad. Made, it presents a
// placeholder ad in the container and counts 5 s down to dismissal (the skip view or the ad's own skip
// button ends it at once); an empty position id answers "no ad" instead.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import hive.stubads.AdPlaceholder;

public class SplashAD {
    static final long SHOW_MS = 5000;

    public SplashAD(final Activity activity, final ViewGroup container, final View skip, String appId, final String posId,
                    final SplashADListener listener, int fetchDelay) {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(5004, "no ad for position '" + posId + "'"));
                    return;
                }
                final AdPlaceholder.Countdown[] countdown = new AdPlaceholder.Countdown[1];
                View.OnClickListener end = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countdown[0].cancel();
                        listener.onADDismissed();
                    }
                };
                View ad = AdPlaceholder.view(activity, "广告 (GDT " + posId + ")", skip == null ? "跳过" : null, end,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onADClicked();
                            }
                        });
                if (skip != null) skip.setOnClickListener(end);
                container.removeAllViews();
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                listener.onADExposure();
                countdown[0] = new AdPlaceholder.Countdown(SHOW_MS, new AdPlaceholder.Tick() {
                    @Override
                    public void onTick(long remainingMs) {
                        listener.onADTick(remainingMs);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                });
            }
        });
    }
}

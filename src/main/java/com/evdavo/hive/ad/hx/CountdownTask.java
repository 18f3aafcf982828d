/*
 * Runs once a second on the timer's thread, taking 1000 ms off the shared options' show time and
 * posting each tick to the UI thread. At zero or below it cancels its own timer and reports
 * dismissal, unless a click cleared mNotClicked.
 */
package com.evdavo.hive.ad.hx;

import java.util.Timer;
import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final HxAd hxAd;
    final Timer timer;

    CountdownTask(HxAd hxAd, Timer timer) {
        this.hxAd = hxAd;
        this.timer = timer;
    }

    @Override
    public void run() {
        hxAd.mOptions.mShowTime -= 1000;
        hxAd.mOptions.mActivity.runOnUiThread(() -> hxAd.mListener.onADTick(hxAd.mOptions.mShowTime));
        if (hxAd.mOptions.mShowTime <= 0) {
            timer.cancel();
            hxAd.mOptions.mActivity.runOnUiThread(() -> {
                if (hxAd.mNotClicked) {
                    hxAd.mListener.onADDismissed();
                }
            });
        }
    }
}

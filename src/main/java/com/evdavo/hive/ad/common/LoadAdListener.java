/*
 * Callback base class whose defaults only log each event; callers override the events they act on.
 */
package com.evdavo.hive.ad.common;

import com.evdavo.hive.ad.util.LogUtil;

import java.util.Locale;

public class LoadAdListener {

    public void onADDismissed() {
        LogUtil.e("onADDismissed");
    }

    public void onNoAD(AdError error) {
        LogUtil.e(String.format(Locale.getDefault(),"onNoAD, eCode=%d, errorMsg=%s", error.mErrorCode, error.mDescription));
    }

    public void onADPresent() {
        LogUtil.e("onADPresent");
    }

    /**
     * Receives the remaining display time in milliseconds, for example 4000 one second into a 5000
     * ms ad.
     */
    public void onADTick(long millisUntilFinished) {
        LogUtil.e("onADTick:" + millisUntilFinished);
    }

    /**
     * 广告曝光回调
     */
    public void onADExposure() {
        LogUtil.e("onADExposure");
    }
}

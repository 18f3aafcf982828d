// Stand-in for the iFlytek ad SDK (com.iflytek.voiceads; not served, an outside ad service): a native ad request. loadAd answers,
// on the main looper, one placeholder ad's content, or "no ad" for an empty ad id.
package com.iflytek.voiceads;

import android.app.Activity;
import android.text.TextUtils;

import com.iflytek.voiceads.config.AdError;
import com.iflytek.voiceads.conn.NativeDataRef;
import com.iflytek.voiceads.listener.IFLYNativeListener;

import java.util.HashMap;
import java.util.Map;

import hive.stubads.AdPlaceholder;

public class IFLYNativeAd {
    private final String mAdId;
    private final IFLYNativeListener mListener;
    final Map<String, String> parameters = new HashMap<>();

    public IFLYNativeAd(Activity activity, String adId, IFLYNativeListener listener) {
        mAdId = adId;
        mListener = listener;
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mAdId)) mListener.onAdFailed(new AdError(70200, "no ad for id '" + mAdId + "'"));
                else mListener.onAdLoaded(new NativeDataRef(mAdId));
            }
        });
    }
}

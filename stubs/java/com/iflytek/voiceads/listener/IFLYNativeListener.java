// Stand-in for the iFlytek ad SDK (com.iflytek.voiceads; not served, an outside ad service): what a native ad request reports.
package com.iflytek.voiceads.listener;

import com.iflytek.voiceads.config.AdError;
import com.iflytek.voiceads.conn.NativeDataRef;

public interface IFLYNativeListener {
    void onAdFailed(AdError error);

    void onAdLoaded(NativeDataRef ad);

    void onConfirm();

    void onCancel();
}

// Stand-in for the HX ad SDK (com.qq.e.o; not served, an outside ad service): what a native ad reports.
package com.qq.e.o.ads.v2.ads.nativ;

import com.qq.e.o.ads.v2.error.AdError;

public interface NativeADListener {
    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADClose();
}

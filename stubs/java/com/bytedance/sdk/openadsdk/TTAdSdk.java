// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): where the ad manager comes
// from: init(Context) makes it once, getAdManager() returns it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sManager;

    public static synchronized TTAdManager init(Context context) {
        if (sManager == null) sManager = new TTAdManager();
        return sManager;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}

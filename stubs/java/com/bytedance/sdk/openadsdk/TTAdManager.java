// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /** The permissions the app declares are asked by the app itself (AdSdk); nothing more is asked here. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

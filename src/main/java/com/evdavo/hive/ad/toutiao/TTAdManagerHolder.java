package com.evdavo.hive.ad.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Toutiao ad manager: Launcher initialises the SDK once at start, TouTiaoAd takes the
 * manager from here.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}

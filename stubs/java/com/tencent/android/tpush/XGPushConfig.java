// Stand-in for the Tencent XG push service (not served): its settings, kept as set; getToken answers the
// device token that registration handed out (null before).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean otherPush, huaweiDebug, debug;
    static String miAppId, miAppKey, mzAppId, mzAppKey;

    public static void enableOtherPush(Context context, boolean enable) { otherPush = enable; }
    public static void setHuaweiDebug(boolean enable) { huaweiDebug = enable; }
    public static void setMiPushAppId(Context context, String id) { miAppId = id; }
    public static void setMiPushAppKey(Context context, String key) { miAppKey = key; }
    public static void setMzPushAppId(Context context, String id) { mzAppId = id; }
    public static void setMzPushAppKey(Context context, String key) { mzAppKey = key; }
    public static void enableDebug(Context context, boolean enable) { debug = enable; }

    public static String getToken(Context context) {
        return context.getSharedPreferences(XGPushManager.PREFS, Context.MODE_PRIVATE).getString("token", null);
    }
}

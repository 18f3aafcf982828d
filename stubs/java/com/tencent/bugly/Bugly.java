// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade). The served SDK cannot run on the JVM:
// its report upload fails in the JVM's AES-GCM and the test JVM then terminates. It keeps what it is given.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    static Context context;
    static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.context = context.getApplicationContext();
        Bugly.appId = appId;
    }

    public static Context getContext() {
        return context;
    }
}

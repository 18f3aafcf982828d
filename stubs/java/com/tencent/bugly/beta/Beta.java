// Stand-in for Tencent Bugly's upgrade service (com.tencent.bugly.beta, see Bugly.java): there is no upgrade
// server, so a check finds no newer version and says so.
package com.tencent.bugly.beta;

import android.widget.Toast;
import com.tencent.bugly.Bugly;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static boolean autoDownloadOnWifi;
    public static boolean enableHotfix;
    public static String appChannel;

    public static void checkUpgrade() {
        if (Bugly.getContext() != null) Toast.makeText(Bugly.getContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
    }
}

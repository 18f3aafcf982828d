// Stand-in for Tencent MTA statistics (not served; an outside analytics service): its debug switch.
package com.tencent.stat;

public class StatConfig {
    static boolean debug;

    public static void setDebugEnable(boolean enable) { debug = enable; }
}

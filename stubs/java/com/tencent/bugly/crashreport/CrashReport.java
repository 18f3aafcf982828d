// Stand-in for Tencent Bugly's crash report (com.tencent.bugly.crashreport, see Bugly.java): it keeps the user
// and strategy it is given; no report leaves the machine.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    static String userId;
    static UserStrategy strategy;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.strategy = strategy;
    }

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private String deviceID;

        public UserStrategy(Context context) {
        }

        public String getAppChannel() { return appChannel; }
        public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public String getDeviceID() { return deviceID; }
        public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    }
}

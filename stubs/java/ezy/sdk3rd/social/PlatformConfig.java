// Stand-in for the unserved ezy.sdk3rd.social library: which outside platforms the app has set up.
package ezy.sdk3rd.social;

public class PlatformConfig {
    static String sWeixinAppId;
    static boolean sPayments;

    public static void useWeixin(String appId) {
        sWeixinAppId = appId;
    }

    public static void usePayments() {
        sPayments = true;
    }
}

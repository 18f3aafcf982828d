// Stand-in for the unserved ezy.assist library (device helpers): the active network's type.
package ezy.assist.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    public static final int NONE = 0, WIFI = 1, MOBILE_2G = 2, MOBILE_3G = 3, MOBILE_4G = 4, OTHER = 5;

    /** 0 none, 1 Wi-Fi, 2/3/4 a 2G/3G/4G mobile network, 5 anything else. */
    public static int getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return WIFI;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return OTHER;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            default:
                return MOBILE_3G;
        }
    }
}

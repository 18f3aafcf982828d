// Stand-in for the unserved ezy.assist library (device helpers): a device id kept in preferences.
package ezy.assist.device;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PhoneUtil {
    /** This install's device id, read by Kotlin as a property; set by init. */
    public static String uuid = "";

    public static void init(Application app) {
        SharedPreferences sp = app.getSharedPreferences("ezy.assist.device", Context.MODE_PRIVATE);
        uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
    }
}

/*
 * Holds a log tag constant and two static methods taking a message string.
 */
package com.evdavo.hive.ad.util;

public class LogUtil {
    public static final String TAG = "adLog";
    public static void d(String m){
    }

    public static void e(String m){
    }
}

/*
 * Static wrapper over one named Preference store, with a getter and a setter for each key holding
 * session, launch, invite and push data. init() must run first, because every accessor goes
 * through the static p. Getters return a default when a key is missing: 0 for numbers, an empty
 * string for text, "0" for earnings. Launch and advertising info are stored as JSON text through
 * Convert. The earnings key ends with the current uid, so each uid keeps its own value.
 */
package com.evdavo.hive.common;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evdavo.hive.common.model.LaunchConfig;
import com.evdavo.hive.common.model.LaunchInfo;
import com.evdavo.hive.common.model.Preference;
import com.evdavo.hive.common.util.Convert;

import java.util.HashSet;
import java.util.Set;

public class LocalSettings {
    /**
     * Null until init(); any accessor called earlier throws NullPointerException.
     */
    private static Preference p;
    /**
     * Sentinel default for the cookie lookup, recognised by identity in getCookies.
     */
    private static final HashSet<String> empty = new HashSet<>();

    public static void init(Context context) {
        p = new Preference(context, "com.evdavo.hive");
    }


    public static int getLaunchCount() {
        return p.get("launchCount", 0);
    }

    public static void setLaunchCount(int count) {
        p.apply("launchCount", count);
    }

    public static String getToken() {
        return p.get("token", "");
    }

    public static void setToken(String token) {
        p.apply("token", token);
    }

    public static String getUid() {
        return p.get("uid", "");
    }

    public static void setUid(String uid) {
        p.apply("uid", uid);
    }

    public static void setInviteCode(String codeStr) {
        p.apply("inviteCode", codeStr);
    }

    public static String getInviteCode() {
        return p.get("inviteCode", "");
    }


    public static Set<String> getCookies() {
        Set<String> cookies = p.get("cookies", empty);
        // Returns a new set when nothing is stored, so callers can fill the result without
        // changing the shared sentinel.
        return cookies == empty ? new HashSet<>() : cookies;
    }

    public static void setCookies(Set<String> cookies) {
        p.apply("cookies", cookies);
    }

    public static int getVersionCode() {
        return p.get("versionCode", 0);
    }

    public static void setVersionCode(int versionCode) {
        p.apply("versionCode", versionCode);
    }

    public static String getPushCid() {
        return p.get("PUSH_CID", "");
    }

    public static void setPushCid(String pushId) {
        p.apply("PUSH_CID", pushId);
    }

    public static void setCurYMD(String ymd) {
        p.apply("CUR_YMD", ymd);
    }

    public static String getCurYMD() {
        return p.get("CUR_YMD", "");
    }

    public static LaunchInfo getLaunchInfo() {
        // Reads back the JSON text written by setLaunchInfo.
        return Convert.fromJson(p.get("launchInfo", ""), LaunchInfo.class);
    }

    public static void setLaunchInfo(@NonNull LaunchInfo info) {
        p.apply("launchInfo", Convert.toJson(info));
    }

    public static void setAdvInfo(@NonNull LaunchConfig.AdvInfoCollection info) {
        p.apply("advInfo", Convert.toJson(info));
    }

    public static void setEarning(String info) {
        // Example: with uid "42" the value is stored under "gold_earning42".
        p.apply("gold_earning" + getUid(), info);
    }

    public static String getEarning() {
        return p.get("gold_earning" + getUid(), "0");
    }

    public static void setQRcode(String qrcode) {
        p.apply("zone_invite", qrcode);
    }

    public static String getQRcode() {
        return p.get("zone_invite", "");
    }

    public static void setFindOrderUrl(String findOrderUrl) {
        p.apply("find_order_url", findOrderUrl);
    }

    public static String getFindOrderUrl() {
        return p.get("find_order_url", "");
    }

    public static LaunchConfig.AdvInfoCollection getAdvInfo() {
        // Reads back the JSON text written by setAdvInfo.
        return Convert.fromJson(p.get("advInfo", ""), LaunchConfig.AdvInfoCollection.class);
    }

}

package com.evdavo.hive.common.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * One named SharedPreferences file; get returns the given default when the key is absent.
 */
public class Preference {
    private final SharedPreferences sp;

    public Preference(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int get(String key, int def) {
        return sp.getInt(key, def);
    }

    public String get(String key, String def) {
        return sp.getString(key, def);
    }

    public Set<String> get(String key, Set<String> def) {
        return sp.getStringSet(key, def);
    }

    public void apply(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void apply(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void apply(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }
}

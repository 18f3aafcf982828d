/*
 * Wraps one shared Gson instance, created when the class loads, to convert objects to and from
 * JSON with default Gson settings.
 */
package com.evdavo.hive.common.util;

import com.google.gson.Gson;

public final class Convert {
    private static Gson gson;

    static {
        gson = new Gson();
    }

    public static final <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static final String toJson(Object src) {
        return gson.toJson(src);
    }
}

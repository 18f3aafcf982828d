/*
 * Sets up a shared HTTP stack for Tencent's location web services. init builds an OkHttp client
 * with 30-second timeouts, a disk cache and a Chuck inspector. It then builds Retrofit with Gson
 * and RxJava2 adapters on that client. api lazily creates one Retrofit proxy per service interface
 * and keeps it in sApis. init must run first, because api dereferences sRetrofit.
 */
package com.evdavo.hive.tx;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TXLBS {

    static OkHttpClient sClient;
    static Retrofit sRetrofit;
    static Gson sGson;

    static Map<Class, Object> sApis = new HashMap<>();

    public static void init(Context context) {
        File cf = new File(context.getCacheDir(), "okhttp.tx");
        // 200 * 1024 * 1024 = 209,715,200 bytes, stored in the app cache directory.
        Cache cache = new Cache(cf, 200 * 1024 * 1024);
        sClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(new ChuckInterceptor(context))
                .cache(cache)
                .build();
        sGson = new GsonBuilder().serializeNulls().create();
        sRetrofit = new Retrofit.Builder()
                .client(sClient)
                .baseUrl("https://apis.map.qq.com/ws/place/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> clazz) {
        // A later request for the same interface returns the cached proxy instead of creating a
        // new one.
        if (sApis.containsKey(clazz)) {
            return (T) sApis.get(clazz);
        } else {
            T api = sRetrofit.create(clazz);
            sApis.put(clazz, api);
            return api;
        }
    }
}

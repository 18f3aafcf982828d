/*
 * Builds the app's Retrofit instance. It sits on an OkHttp client with 30-second timeouts, a disk
 * cache, signing, mock and header interceptors, and TokenAuthenticator for 401 challenges. Bodies
 * are converted with Gson, and calls are subscribed on the io scheduler. Each create call builds a
 * new client and Cache over the same directory.
 */
package com.evdavo.hive.common.net

import android.content.Context
import android.util.Base64
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.base.SignInterceptor
import com.evdavo.hive.makeUserAgent
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor
import ezy.app.net.Session
import ezy.app.net.interceptor.MockInterceptor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory(val context: Context) {
    val gson = Gson()

    fun create(): Retrofit {
        Base64.decode("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAt0UoZMkQT7uaigekv3GS\n" +
                "kdS//YwmrOEkO2gMRXNANFCfZanQIlEJAjWN5+nNeXI9ajoQtNmoFNYJwMk7fT5b\n" +
                "6IMJqcSnE5oM0B2qSqbrV2JpzDLstE4kCV/rCo7Lb6MBOJZltn6QGMMCrlG+3uKq\n" +
                "xf1QABg97CjP2/Wmv9ETPaPdBLSB28yUw7jQdIvWblOJNd2dlDI0+TVyDID5n2DG\n" +
                "296BJDnLDnLzEMkotQ6mxYcCzRB/g5DDR04PUmwbOGYXfnVOaXu6PvSqsfCHeKrs\n" +
                "LJD+6h80vKJDRRufw6KK39OqPxkmdMej3SU/3w+V027LfncANeM07R2KVgTXIkx+\n" +
                "cd565rflcOQa7Rn3fnBjtKCloE3DTMJpDSEWAoBg4/VrIs7XXCsyj0C8u1HwwBRg\n" +
                "dk0Q5TnNrnAoNWL4zoQmkRZOVgdXPHjUBjWGG/YlQf+VwYjjQp/k/HcmzMS2xXPs\n" +
                "CmauHYrI4PXeYcH9N7OaA7V6T+lJzu+FrfjWJKEw6By1nLoQWj6ZbPgWDhkKv1cT\n" +
                "716lgK0wScQp33M8rTDjboz0dVDuJzm8h9kKlCUrYi65A/3y4F/UJh3qp4sDveBJ\n" +
                "5+tXpJiKJBdYZ0MnrefLMb9Z82Cd8sykhNn9L8ggN3kjWfkQUYYetKZCTSxQR81s\n" +
                "ekBLJaWBQXlTyvnlXwjtjx8CAwEAAQ==", Base64.DEFAULT)

        val ua = makeUserAgent(context)
        val cacheDir = File(context.cacheDir, "okhttp")
        // 1024 * 1024 * 200 = 209,715,200 bytes, that is 200 MiB, kept in the okhttp folder under
        // the app cache dir.
        val cache = Cache(cacheDir, 1024 * 1024 * 200)

        val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) //连接超时
                .writeTimeout(30, TimeUnit.SECONDS) //设置写数据超时
                .readTimeout(30, TimeUnit.SECONDS) //设置读数据超时
                .addNetworkInterceptor(ChuckInterceptor(context))
                .addInterceptor(SignInterceptor(1))
                .addInterceptor(MockInterceptor())
                .addInterceptor { chain ->
                    val requestBuilder = chain.request().newBuilder()
                    requestBuilder.addHeader("User-Agent", ua)
                    // Token and cid headers are added only while logged in, so logged-out requests
                    // carry just the User-Agent.
                    if (Session.isLoggedIn()) {
                        requestBuilder.addHeader("X-TOKEN", Session.token?.accessToken)
                        requestBuilder.addHeader("cid", LocalSettings.getPushCid())
                    }
                    chain.proceed(requestBuilder.build())
                }
                .cache(cache)
                .authenticator(TokenAuthenticator(context))
                .build()

        return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("hive.api", "https://api.sample-service.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }
}

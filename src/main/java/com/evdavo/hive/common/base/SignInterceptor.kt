package com.evdavo.hive.common.base

import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest

/**
 * Signs each request: X-Timestamp (seconds) and X-Sign, the MD5 of method, path, sorted query and
 * timestamp, under the sign scheme [version] (X-Sign-Version).
 */
class SignInterceptor(private val version: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val query = url.queryParameterNames().sorted().joinToString("&") { "$it=${url.queryParameterValues(it).joinToString(",")}" }
        val digest = MessageDigest.getInstance("MD5").digest("${request.method()}\n${url.encodedPath()}\n$query\n$timestamp".toByteArray())
        return chain.proceed(request.newBuilder()
                .header("X-Sign-Version", version.toString())
                .header("X-Timestamp", timestamp)
                .header("X-Sign", digest.joinToString("") { "%02x".format(it) })
                .build())
    }
}

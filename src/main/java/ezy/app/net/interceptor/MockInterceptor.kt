package ezy.app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The place where canned answers would be served during development; it has none, so every request
 * goes on to the network.
 */
class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

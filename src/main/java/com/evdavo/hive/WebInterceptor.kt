/*
 * Router interceptor that sends http and https URIs, matched case-sensitively, to the in-app web
 * page with the full URL as the "url" extra; any other URI passes through.
 */
package com.evdavo.hive

import android.app.Application

import ezy.handy.extension.put
import ezy.router.Interceptor
import ezy.router.Request
import ezy.router.Router

class WebInterceptor(val app: Application) : Interceptor {

    override fun intercept(request: Request): Boolean {
        val url = request.uri.toString()
        if (!(url.startsWith("http://") || url.startsWith("https://")))
            return false
        Router.of("web/webActivity").extras { put("url", url) }.go(app)
        return true
    }
}

/*
 * Answers OkHttp 401 challenges by opening the login route and returning null, so the request is
 * not retried. While logged in, it first tries to parse the body as an error.
 */
package com.evdavo.hive.common.net

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ezy.app.net.Session
import ezy.router.Router
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Route

class TokenAuthenticator(val context: Context) : Authenticator {

    val gson = Gson()

    override fun authenticate(route: Route?, response: okhttp3.Response?): Request? {
        if (Session.isLoggedIn()) {
            response?.body()?.let {
                try {
                    val error = gson.fromJson(it.string(), ezy.app.data.Error::class.java)
                } catch (ignored: JsonSyntaxException) {
                }
            }
        }
        // This runs whether or not the session is logged in, and the flags start a new task and
        // clear any activities above an existing login screen.
        Router.of("user/login").flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).go(context)
        return null
    }
}

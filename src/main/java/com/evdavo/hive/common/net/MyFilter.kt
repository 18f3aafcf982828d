/*
 * Acts as an RxJava predicate over server responses, passing only those whose code is 200. A 401
 * logs the session out and opens the login route, while any other code with a non-empty message
 * shows that message as a toast.
 */
package com.evdavo.hive.common.net

import android.content.Intent
import android.text.TextUtils
import com.evdavo.hive.Launcher
import com.evdavo.hive.common.model.Response
import ezy.app.net.Session
import ezy.handy.extension.toast
import ezy.router.Router
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate

class MyFilter<T : Response> private constructor() : Predicate<T> {
    override fun test(result: T): Boolean {
        if (result.code == 200)
            return true
        if (result.code == 401) {
            // The logout and navigation are posted to the main thread through a one-item
            // Observable, so test returns false at once without waiting for them.
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe {
                Session.logout()
                Router.of("user/login").flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).go(Launcher.context)
            }
            return false
        }
        if (!TextUtils.isEmpty(result.message)) {
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe {
                Launcher.context.toast(result.message)
            }
        }
        return false
    }

    companion object {

        private var instance: MyFilter<Response>? = null

        /**
         * Creates one shared instance on first read, and every later read returns that same
         * object.
         */
        val filter: MyFilter<Response>
            get() {
                if (instance == null) {
                    instance = MyFilter()
                }
                return instance!!
            }
    }
}

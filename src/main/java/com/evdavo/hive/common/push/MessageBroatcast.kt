package com.evdavo.hive.common.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elvishew.xlog.XLog
import ezy.app.net.Session
import ezy.handy.extension.put
import ezy.handy.extension.toast
import ezy.router.Router

class MessageBroatcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "transmission_content") {
            val content = intent.getStringExtra("transmission_content")
            //scheme://host/path
            if (content.startsWith("bee://")) {
                if (Session.isLoggedIn()) {
                    // The target route receives show set to false as an extra.
                    Router.of(content).extras { put("show", false) }.go(context)
                    XLog.d("MessageBroatcast="+content)
                } else {
                    context.toast("您没有登录")
                }
            }
        }
    }
}

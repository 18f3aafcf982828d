package com.evdavo.hive.module.honeybee

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.common.model.UserModel
import hive.stubserver.ApiServer

/** The API stand-in server set up as SignedInServer does, with one account signed in through login/weixin as the
 *  login screen does and its user loaded. */
object BeeServer {
    fun start(code: String = "wx-bee"): ApiServer {
        val server = SignedInServer.start()
        SignedInServer.signIn(code)
        SignedInServer.idleUntil { UserModel.user.value != null }
        return server
    }
}

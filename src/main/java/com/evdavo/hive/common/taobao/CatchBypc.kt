package com.evdavo.hive.common.taobao

import android.app.Activity

import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.module.order.api.order

import ezy.app.net.API
import ezy.app.rx.RxBus
import ezy.app.rx.lifecycle

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Catches the user's Taobao orders: while the user is signed in to Taobao, catchOrder hands the
 * Taobao account (open id), the order type and the app's pid to order/upload, and the server claims
 * that account's orders for this user. When orders come back, TbOrderPutSuccess goes out on RxBus.
 * One upload runs at a time; a call while one runs, or while signed out of Taobao, does nothing.
 */
class CatchBypc private constructor() {

    private var mActivity: Activity? = null
    private var mType = 0
    private var mCatching = false

    fun catchOrder() {
        val login = AlibcLogin.getInstance()
        if (mCatching || !login.isLogin) return
        mCatching = true
        val json = JSONObject()
                .put("type", mType)
                .put("openId", login.session.openId)
                .put("pid", ConstBc.MALL_PID)
        API.order()
                .orderUpload(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                .doFinally { mCatching = false }
                .filter(MyFilter.filter)
                .lifecycle()
                .subscribe({
                    if (it.data.items.isNotEmpty()) RxBus.post(TbOrderPutSuccess())
                }, {})
    }

    companion object {
        private val sInstance = CatchBypc()

        @JvmStatic
        fun getInstance(activity: Activity, type: Int): CatchBypc {
            sInstance.mActivity = activity
            sInstance.mType = type
            return sInstance
        }
    }
}

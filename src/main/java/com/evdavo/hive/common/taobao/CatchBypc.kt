package com.evdavo.hive.common.taobao

import android.support.v4.app.FragmentActivity
import android.webkit.CookieManager

import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.evdavo.hive.module.order.api.order

import ezy.app.net.API
import ezy.app.rx.RxBus
import ezy.app.rx.lifecycle

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Catches the user's Taobao orders through the PC page of bought items: while the user is signed in
 * to Taobao, catchOrder reads that page with the Taobao session's cookies and puts its text to
 * order/upload, where the server claims the orders named in it for this user. When orders come back,
 * TbOrderPutSuccess goes out on RxBus. One catch runs at a time; a call while one runs, or while
 * signed out of Taobao, does nothing; a failed catch stays silent (it runs in the background).
 * The page's host is the setting `hive.taobao`.
 */
class CatchBypc private constructor(private val activity: FragmentActivity) {

    fun catchOrder() {
        if (!AlibcLogin.getInstance().isLogin || !sCatching.compareAndSet(false, true)) return
        val url = System.getProperty("hive.taobao", "https://buyertrade.taobao.com/") + "trade/itemlist/list_bought_items.htm"
        val cookie = CookieManager.getInstance().getCookie(url)
        Observable.fromCallable {
                    val request = Request.Builder().url(url)
                    if (cookie != null) request.header("Cookie", cookie)
                    sClient.newCall(request.build()).execute().use {
                        if (!it.isSuccessful) throw IOException("bought items: HTTP ${it.code()}")
                        it.body()!!.string()
                    }
                }
                .flatMap { API.order().orderUpload(RequestBody.create(MediaType.parse("text/html; charset=utf-8"), it)) }
                .subscribeOn(Schedulers.io())
                .doFinally { sCatching.set(false) }
                .lifecycle(activity)
                .subscribe({
                    if (it.code == 200 && it.data.items.isNotEmpty()) RxBus.post(TbOrderPutSuccess())
                }, {})
    }

    companion object {
        private val sCatching = AtomicBoolean(false)
        private val sClient = OkHttpClient()

        /** type: the caller's order type (the bee tab passes 0); nothing in the code reads it further. */
        @JvmStatic
        fun getInstance(activity: FragmentActivity, type: Int): CatchBypc = CatchBypc(activity)
    }
}

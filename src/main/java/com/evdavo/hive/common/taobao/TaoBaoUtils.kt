/*
 * Wraps the Alibaba Baichuan trade SDK for Taobao login, logout and opening item or URL pages,
 * plus two calls to the app's shopping API. Two pieces of state are shared: showParams, set once
 * when the object is first used, and alibcTaokeParams, which init() refills before every page
 * open, so turnTbId and turnTaobao call init first. Login outcomes reach callers through CallBack,
 * either at once when a session exists or after the SDK's login screen reports back.
 */
package com.evdavo.hive.common.taobao

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.android.trade.page.AlibcPage
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.evdavo.hive.module.shopping.api.shopping

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.router.Router

object TaoBaoUtils {


    /**
     * Passed as the extra map by turnTbId; nothing in this object adds entries, so it stays empty.
     */
    private val exParams: MutableMap<String, String> = HashMap()
    /**
     * Has no initializer; the init block at the end of the object assigns it.
     */
    private val showParams: AlibcShowParams
    /**
     * A single instance shared by both open methods and mutated in place by init() rather than
     * replaced.
     */
    private val alibcTaokeParams = AlibcTaokeParams()

    /**
     * With an existing session, success() runs synchronously before returning; otherwise the SDK
     * login screen opens and its result is mapped to success() or fail().
     */
    fun login(callBack: CallBack) {
        val alibcLogin = AlibcLogin.getInstance()
        if (!alibcLogin.isLogin) AlibcLogin.getInstance()
            .showLogin(object : AlibcLoginCallback {
                override fun onSuccess(i: Int) {
                    Log.e("ljwx-login-success", "" + i)
                    callBack.success()
                }

                override fun onFailure(i: Int, s: String) {
                    Log.e("ljwx-login-fail", s + "-" + i)
                    callBack.fail()
                }
            }) else {
            Log.e("ljwx-login-already", "")
            callBack.success()
        }
    }

    /**
     * Not a pure check: with no session it opens the login screen exactly as login does, so
     * success() means a session now exists.
     */
    fun isLogin(callBack: CallBack) {
        val alibcLogin = AlibcLogin.getInstance()
        if (!alibcLogin.isLogin) AlibcLogin.getInstance()
            .showLogin(object : AlibcLoginCallback {
                override fun onSuccess(i: Int) {
                    Log.e("ljwx-login-success", "" + i)
                    callBack.success()
                }

                override fun onFailure(i: Int, s: String) {
                    Log.e("ljwx-login-fail", s + "-" + i)
                    callBack.fail()
                }
            }) else {
            Log.e("ljwx-login-already", "")
            callBack.success()
        }
    }

    /**
     * success() covers both an existing session and a completed SDK login; fail() is called only
     * from the SDK failure callback.
     */
    interface CallBack {
        fun success()

        fun fail()
    }

    fun getTbOauth(context: Context) {
        API.shopping()
            .getOauthUrl()
            .lifecycle()
            .subscribe {
                // The response carries the authorization URL, which is handed to Router to
                // navigate from the given context.
                Router.of(it.data.url).go(context)
            }
    }


    fun trackLog(goodsId: String, goodsDesc: String) {
        // The empty subscriber ignores the response; only the request matters.
        API.shopping()
            .mallTrackLog(goodsId, goodsDesc)
            .lifecycle()
            .subscribe { }
    }


    fun loginOut(activity: Activity) {
        // Both outcomes of the logout are ignored.
        AlibcLogin.getInstance()
            .logout(object : AlibcLoginCallback {
                override fun onSuccess(i: Int) {}
                override fun onFailure(i: Int, s: String) {}
            })
    }

    /**
     * Writes adzone, pid and subPid into the shared taoke params, and gives them a new extraParams
     * map holding taokeAppkey on every call.
     */
    fun init(isTaoKey: Boolean) {
        alibcTaokeParams.apply {
            adzoneid = "YOUR_ADZONE_ID"
            pid = "YOUR_TAOKE_PID"
            subPid = "YOUR_TAOKE_PID"
            extraParams = HashMap<String, String>().apply {
                put("taokeAppkey", "YOUR_TAOKE_APPKEY")
            }
        }
    }

    @JvmStatic
    fun turnTbId(activity: Activity, id: String, isTaoKey: Boolean = false) {
        // Empty ids are dropped before any SDK call.
        if (TextUtils.isEmpty(id)) return
        init(isTaoKey)
        // Opens the item detail page by id; both callbacks only log.
        AlibcTrade.show(
            activity,
            AlibcDetailPage(id),
            showParams,
            alibcTaokeParams,
            exParams,
            object : AlibcTradeCallback {
                override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {
                    Log.e("ljwx-打开成功-打开成功", "success")
                }

                override fun onFailure(i: Int, s: String) {
                    Log.e("ljwx-打开失败", s + i)
                }
            })
    }


    /**
     * Unlike turnTbId, only a null url is rejected; an empty url still reaches the SDK.
     */
    fun turnTaobao(context: Activity, url: String?, isTaoKey: Boolean = false) {
        if (url == null) return
        init(isTaoKey)
        // Uses a fresh per-call map carrying isv_code instead of the shared exParams.
        val map = HashMap<String, String>()
        map["isv_code"] = "appisvcode"
        AlibcTrade.show(context,
            AlibcPage(url),
            showParams,
            alibcTaokeParams,
            map,
            object : AlibcTradeCallback {


                override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                    Log.e("ljwx-打开成功", "success")
                }

                override fun onFailure(i: Int, s: String) {
                    Log.e("ljwx-打开失败", s + i)
                }

            })
    }

    /**
     * Runs on first access to the object, so every open method sees the Native open type.
     */
    init {
        showParams = AlibcShowParams(OpenType.Native, false)
    }
}

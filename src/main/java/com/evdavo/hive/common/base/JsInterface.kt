/*
 * Bridge exposed to web page JavaScript: each @JavascriptInterface method either reads app state
 * (token, clipboard) or forwards to a WebListener or GotoTaobao that the host sets beforehand, and
 * destroy() drops both.
 */
package com.evdavo.hive.common.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

import com.evdavo.hive.common.Setting

class JsInterface(private val context: Activity) {

    private var gotoTaobao: GotoTaobao? = null
    private var webListener: WebListener? = null


    /**
     * 获取token
     */
    @JavascriptInterface
    fun getAppToken(): String {
        // Throws if no access token is stored.
        return Setting.token.accessToken!!
    }

    /**
     * 读取剪贴板内容
     */
    @JavascriptInterface
    fun pasteboardString(): String {
        var content = ""
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null) {
            // Only the first clip item is read; when there is no clip, the empty string is
            // returned.
            val item = clipData.getItemAt(0)
            content = item.text.toString()
        }
        return content
    }

    /**
     * 保存图片 , 公用方法
     */
    @JavascriptInterface
    fun saveImage(_imageUrl: String) {
        // Uses !! so calling before setWebListener, or after destroy, throws; the ?. calls below
        // silently do nothing instead.
        webListener!!.saveImage(_imageUrl)
    }


    @JavascriptInterface
    fun openDynamicRedpacket(hongbaoId: String) {
        webListener?.openHongbao(hongbaoId)
    }

    @JavascriptInterface
    fun openHeaderPage() {
        webListener?.openHeaderPage()
    }

    /**
     * 关闭h5
     */
    @JavascriptInterface
    fun closeH5Page() {
        webListener!!.closeH5Page()
    }


    /**
     * 执行跳转
     */
    @JavascriptInterface
    fun openTaobao(goodId: String) {
        // Throws unless setJumpListener was called and destroy has not run since.
        gotoTaobao!!.go(goodId)
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun shareInviteFriend() {
        webListener!!.share()
    }

    @JavascriptInterface
    fun copyToClipboard(content: String){
        var clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager//获取剪贴板管理器
        var mClipData = ClipData.newPlainText(null, content)
        // Replaces the whole primary clip with one plain-text item without a label.
        clipboard.primaryClip = mClipData
    }

    interface GotoTaobao {
        fun go(goodId: String)
    }

    fun setJumpListener(gotoTaobao: GotoTaobao) {
        this.gotoTaobao = gotoTaobao
    }

    interface WebListener {
        fun closeH5Page()
        fun share()
        fun saveImage(_imageUrl: String)
        fun openHeaderPage()
        fun openHongbao(hongbaoId: String)
    }

    fun setWebListener(webListener: WebListener) {
        this.webListener = webListener
    }

    /**
     * Clears both callbacks so the bridge no longer holds them; later calls hit the null handling
     * above.
     */
    fun destroy(){
        gotoTaobao = null
        webListener = null
    }
}

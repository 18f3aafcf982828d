/*
 * Hosts a web page in a WebView whose URL comes from the "url" extra. onCreate applies
 * Utils.initWebSettings and installs two clients: one puts a retry overlay over the page when a
 * main-frame load fails, the other mirrors the page title into the toolbar. It then registers mJs,
 * with this activity as its listeners, before loading. Back steps through web history first, and
 * onDestroy tears down mJs before the WebView.
 */
package com.evdavo.hive.common.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.base.JsInterface
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.databinding.MainActivityWebBinding
import com.evdavo.hive.databinding.NoNetworkBinding
import com.evdavo.hive.module.honeybee.dialog.MapHongbaoDialog
import com.evdavo.hive.module.shopping.api.shopping

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.extension.toast
import ezy.router.Router

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The in-app web page (route web/webActivity, extra "url"). The page reaches the app through
 * JsInterface, registered as window.android; the toolbar shows while the page has a title.
 */
class WebActivity : BaseBindingActivity<MainActivityWebBinding>(), JsInterface.WebListener, JsInterface.GotoTaobao {

    /**
     * Lazy, so the interface is built on first use in onCreate.
     */
    private val mJs by lazy { JsInterface(this) }
    /**
     * Non-null exactly while the no-network overlay sits in the container; showNoNetwork and its
     * retry click keep this in step.
     */
    private var mNoNetwork: NoNetworkBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.main_activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = mBinding.web
        Utils.initWebSettings(web)
        web.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failed sub-resources such as a broken image are ignored; only a failed page load
                // covers the view.
                if (request.isForMainFrame) showNoNetwork()
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                mBinding.showH5Title = !title.isNullOrBlank()
                mBinding.toolbar.title = title
            }
        }
        // Listeners are set and the interface is added before loadUrl, so calls from the page's
        // first scripts find them.
        mJs.setWebListener(this)
        mJs.setJumpListener(this)
        web.addJavascriptInterface(mJs, "android")
        web.loadUrl(intent.getStringExtra("url") ?: "")
    }

    private fun showNoNetwork() {
        // Keeps repeated main-frame errors from stacking several overlays before a retry.
        if (mNoNetwork != null) return
        val binding = NoNetworkBinding.inflate(layoutInflater, mBinding.container, true)
        binding.onClick = View.OnClickListener {
            // The overlay is removed and the field cleared before reload, so a reload that fails
            // again can show a fresh overlay.
            mBinding.container.removeView(binding.root)
            mNoNetwork = null
            mBinding.web.reload()
        }
        mNoNetwork = binding
    }

    override fun onBackPressed() {
        if (mBinding.web.canGoBack()) mBinding.web.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mJs.destroy()
        mBinding.web.destroy()
        super.onDestroy()
    }

    // The page calls these on the WebView's JavaScript thread: each hands its work to the UI thread.

    override fun closeH5Page() = runOnUiThread { finish() }

    override fun share() = runOnUiThread { Router.of("add/honeybee/share").go(this) }

    override fun openHeaderPage() = runOnUiThread { Router.of("personal/main").go(this) }

    override fun openHongbao(hongbaoId: String) = runOnUiThread { MapHongbaoDialog(this).show(hongbaoId) }

    override fun saveImage(_imageUrl: String) {
        // Glide's submit().get() blocks, so the download and the MediaStore insert run on the io
        // scheduler. insertImage returns null when it cannot save, and RxJava 2 rejects null
        // values. That case becomes an empty string, which the success handler reports as a failed
        // save.
        Observable.fromCallable<Bitmap> { Glide.with(this).asBitmap().load(_imageUrl).submit().get() }
                .subscribeOn(Schedulers.io())
                .map { MediaStore.Images.Media.insertImage(contentResolver, it, "hive", null) ?: "" }
                .lifecycle(this)
                .subscribe({ toast(if (it.isEmpty()) "保存失败" else "图片已保存到相册") }, { toast("保存失败") })
    }

    /**
     * Opens the goods in Taobao as the app's other goods buttons do: Taobao sign-in, then the
     * authorisation page while unauthorised, else the goods page.
     */
    override fun go(goodId: String) = runOnUiThread {
        TaoBaoUtils.login(object : TaoBaoUtils.CallBack {
            override fun success() {
                API.shopping().queryOauth()
                        .filter(MyFilter.filter)
                        .lifecycle(this@WebActivity)
                        .subscribe {
                            // A response without data does nothing; oauth 0 sends the user to
                            // authorise first, and any other value opens the goods page for
                            // goodId.
                            val data = it.data ?: return@subscribe
                            if (data.oauth == 0) TaoBaoUtils.getTbOauth(this@WebActivity)
                            else TaoBaoUtils.turnTbId(this@WebActivity, goodId)
                        }
            }

            override fun fail() {
            }
        })
    }
}

/*
 * Sign-in entry screen with an auto-scrolling three-image banner, an agreement link and a login
 * button that starts "weixin" authorization. The returned code is exchanged through login3rd for a
 * token. That token is stored with Session.login, MainActivity is opened and this screen finishes.
 * Back must be pressed twice within four seconds to leave.
 */
package com.evdavo.hive.module.user.ui

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elvishew.xlog.XLog
import com.evdavo.hive.Global
import com.evdavo.hive.R
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.databinding.UserActivityLoginBinding
import com.evdavo.hive.module.main.ui.MainActivity
import com.evdavo.hive.module.user.api.user
import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import ezy.app.data.Token
import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.router.Router
import ezy.sdk3rd.social.AuthorizeSDK
import ezy.sdk3rd.social.sdk.OnSucceed
import ezy.ui.view.BannerView
import java.util.Arrays
import java.util.concurrent.TimeUnit

class LoginActivity : BaseBindingActivity<UserActivityLoginBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.onClick = this
        XLog.e("LoginActivity.onCreate ==> ")
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        mBinding.banner.setViewFactory(object : BannerView.ViewFactory<Int> {
            override fun create(item: Int, position: Int, parent: ViewGroup): ImageView {
                val imageView = ImageView(parent.context)
                imageView.adjustViewBounds = true
                imageView.setImageResource(item)
                return imageView
            }
        })
        mBinding.banner.dataList = Arrays.asList(R.mipmap.img_login_1, R.mipmap.img_login_2, R.mipmap.img_login_3)
        setScrollDuration(500)    // 调用设置ViewPager滚动时长

        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // starts only one authorization.
        RxView.clicks(mBinding.btnLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { login() }
        mBinding.banner.start()
        mBinding.txtAgreement.click {
            // Falls back to a fixed agreement page when the launch config URL is null or empty.
            if (!TextUtils.isEmpty(Setting.launchConfig.h5Agreement)) {
                Router.of(Setting.launchConfig.h5Agreement).go(this)
            } else {
                Router.of("https://m.sample.example/pages/agreement.html").go(this)
            }
        }
        mBinding.btnLogin.setImageResource(R.mipmap.btn_login)
    }

    fun setScrollDuration(duration: Int) {
        try {
            // setDuration is found with getDeclaredMethod and made accessible. Any failure is only
            // logged, and the scroll speed is left unchanged.
            val declaredMethod = BannerView::class.java.getDeclaredMethod("setDuration", ViewPager::class.java, Int::class.java)
            declaredMethod.setAccessible(true)
            declaredMethod.invoke(mBinding.banner, mBinding.banner.viewPager, duration)
        } catch (ex: Exception) {
            Log.e("ljwx", ex.toString())
        }

    }

    override fun onResume() {
        super.onResume()
        // This check runs on every return to the screen, so an existing session skips straight to
        // MainActivity.
        if (Session.isLoggedIn()) {
            MainActivity.launchActivity(this)
        }
    }
    private fun login() {
        // On "yyb" and "baidu", a tap does nothing while the matching appraisal flag is true.
        // Every other channel always calls wxLogin.
        if (Global.getChannel().equals("yyb")) {
            if (!Setting.launchConfig.androidAppraisal) {
                wxLogin()
            }
        }else if(Global.getChannel().equals("baidu")){
            if (!Setting.launchConfig.baiduAppraisal) {
                wxLogin()
            }
        }
         else {
            wxLogin()
        }
    }

    private fun wxLogin() {
        AuthorizeSDK.authorize(this, "weixin", OnSucceed {
            // Only results with the "code|" prefix are used. substring(5) strips those five
            // characters, so "code|abc" sends "abc" to login3rd with the push client id.
            if (it.startsWith("code|")) {
                XLog.e("login3rd ==> " + this)
                API.user().login3rd(it.substring(5), LocalSettings.getPushCid()).filter(MyFilter.filter).lifecycle(this).subscribe {
                    MainActivity.launchActivity(this)
                    // The response token becomes the session token, and finish() keeps back from
                    // returning here.
                    val token = Token().apply {
                        accessToken = it.data!!.token
                    }
                    Session.login(token)
                    finish()
                }

            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    private var mLastClickTime: Long = 0

    /**
     * Returns false and records the time once at least 4000 ms have passed since the last recorded
     * press; otherwise it returns true. Because mLastClickTime starts at 0, the first press is
     * always false.
     */
    private fun isFastClick(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - mLastClickTime >= 4 * 1000) {
            flag = false
            mLastClickTime = currentClickTime
        }
        return flag
    }

    override fun onBackPressed() {
        // The first press shows a toast and starts the window. A press 2.5 s later exits, while
        // one 5 s later only shows the toast again.
        if (!isFastClick()) {
            toast("再按一次退出程序！")
        } else {
            super.onBackPressed()
            finishAffinity()
        }
    }
}

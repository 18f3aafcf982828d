/*
 * One-time, app-wide startup of logging, dependency bindings, routing, session handling, image
 * picking, ads, trade, crash reporting, push and statistics. initialize is the entry point: in the
 * main process it runs the synchronous steps in a fixed order, with initFirst first because it
 * assigns context, which later steps read. Crash reporting, push and statistics are started on a
 * background thread after a one-second pause. Location setup runs in every process. The object
 * holds shared state in context and in a handler bound to the main looper.
 */
package com.evdavo.hive

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.ImageView

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.bumptech.glide.Glide
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.formatter.border.DefaultBorderFormatter
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter
import com.evdavo.hive.ad.toutiao.TTAdManagerHolder
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.model.LauncherModel
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.net.RetrofitFactory
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.tx.TXLBS
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.stat.StatConfig
import com.tencent.stat.StatService
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumLoader

import ezy.app.data.Token
import ezy.app.net.API
import ezy.app.net.Session
import ezy.assist.device.PhoneUtil
import ezy.container.Container
import ezy.handy.extension.isInMainProcess
import ezy.handy.preference.PreferenceModel
import ezy.router.Interceptor
import ezy.router.Request
import ezy.router.Router
import ezy.sdk3rd.social.PlatformConfig

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins

import retrofit2.Retrofit

@SuppressLint("StaticFieldLeak")
object Launcher {

    /**
     * Handler on the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned only in initFirst; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun initialize(app: Application) {
        // Application.onCreate runs once per process, so this guard keeps SDK setup to the main
        // process; TXLBS.init below still runs in every process.
        if (app.isInMainProcess) {
            initFirst(app)
            initContainer(app)
            initRouter(app)
            initAlbum(app)
            initSession(app)
            initAliBc(app)
            // Reads context, so it must stay after initFirst.
            TTAdManagerHolder.init(context)
            // The observer is never removed, so it lives as long as the process; a null user is
            // reported as the literal user id "null" through the string template.
            UserModel.user.observeForever { CrashReport.setUserId("${it?.uid}") }
            // Without a handler, RxJava 2 sends undeliverable errors to the thread's uncaught
            // exception handler, which usually crashes the app; here they are only logged.
            RxJavaPlugins.setErrorHandler {
                XLog.e(it.message)
            }
            // Runs these three setups off the main thread at background priority, one second after
            // the rest of startup.
            Thread {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                Thread.sleep(1000)
                initBugly(app)
                initXGPush(app)
                initMta(app)
            }.start()
        }
        TXLBS.init(app)
    }

    /**
     * 初始化统计
     */
    internal fun initMta(app: Application) {
        StatConfig.setDebugEnable(true)
        StatService.registerActivityLifecycleCallbacks(app)
    }

    private fun initLaunchConfig() {
        LauncherModel.fetchData()
    }

    private fun initFirst(app: Application) {
        context = app
        // Sets the JVM-wide http.agent property, which HttpURLConnection uses as its default
        // User-Agent header.
        System.setProperty("http.agent", makeUserAgent(app))
        PlatformConfig.useWeixin("WX_APP_ID")
        PlatformConfig.usePayments()
        XLog.init(LogConfiguration.Builder().tag("pyq.bee").borderFormatter(DefaultBorderFormatter()).jsonFormatter(DefaultJsonFormatter()).build())
        PreferenceModel.init(app)
        PhoneUtil.init(app)
    }

    private fun initContainer(app: Application) {
        Container.bind(Context::class.java, true) { app }
        Container.bind(Retrofit::class.java, true) { RetrofitFactory(app).create() }
    }

    private fun initRouter(app: Application) {
        Router.init(arrayOf("app"))
        Router.addScheme("bee")
        // Returning true consumes the request and opens the login route instead; returning false
        // lets the route go ahead.
        Router.addNamedInterceptor("login", object : Interceptor {
            override fun intercept(request: Request): Boolean {
                if (!Session.isLoggedIn()) {
                    // NEW_TASK lets the login screen start even when request.context is not an
                    // Activity, for example the Application.
                    Router.of("user/login").flags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK).go(request.context)
                    return true
                }
                return false
            }
        })
        // Sends every http or https URI to the in-app web page.
        Router.addInterceptor(WebInterceptor(app))
    }

    private fun initSession(app: Application) {
        Session.init(object : Session.TokenStore {
            // The session token is persisted through Setting.token.
            override fun read(): Token = Setting.token

            override fun save(token: Token) {
                Setting.token = token
            }
        }, object : Session.Callback {
            override fun onUnauthorised() {
            }

            override fun onExpired() {
                // On failure the error is swallowed and no new token is set; on success a token
                // holding only the returned access token resumes the session.
                API.user().info().onErrorResumeNext(Observable.empty()).subscribe({ resp ->
                    val token = Token()
                    token.accessToken = resp.data.token
                    Session.resume(token)
                })
            }

            override fun onAuthorised(state: Int) {
                // Only states 1 and 2 refresh the user; any other state leaves UserModel as it is.
                if (state == 1 || state == 2) {
                    UserModel.refresh()
                }
            }
        })
        // Runs after init so the token store and callbacks are in place before the session
        // resumes.
        Session.resume()
    }

    private fun initAlbum(context: Context) {
        Album.initialize(AlbumConfig.newBuilder(context)
                .setAlbumLoader(object : AlbumLoader {
                    override fun load(imageView: ImageView?, albumFile: AlbumFile?) {
                        // Delegates to the URL overload with the file's path; a null file passes a
                        // null path.
                        load(imageView, albumFile?.path)
                    }

                    override fun load(imageView: ImageView?, url: String?) {
                        // A null view is skipped, since Glide needs a target.
                        if (imageView != null)
                            Glide.with(imageView).load(url).into(imageView)
                    }
                })
                .build()
        )
    }

    internal fun initBugly(app: Application) {
        // Resolved once, so upgrade checks and crash reports carry the same channel.
        val channel = resolveChannel(app)
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.autoDownloadOnWifi = true
        Beta.enableHotfix = false
        Beta.appChannel = channel
        Bugly.init(app, "BUGLY_APP_ID", false)
        CrashReport.UserStrategy(app).apply {
            appChannel = channel
            appVersion = "1.0.3"
            deviceID = PhoneUtil.uuid
            CrashReport.initCrashReport(app, "BUGLY_APP_ID", false, this)
        }
    }

    internal fun initXGPush(app: Application) {
        // Turns on vendor push channels, whose IDs and keys are set just below.
        XGPushConfig.enableOtherPush(app, true)
        XGPushConfig.setHuaweiDebug(true)
        XGPushConfig.setMiPushAppId(app, "APPID123")
        XGPushConfig.setMiPushAppKey(app, "APPKEY123")
        XGPushConfig.setMzPushAppId(app, "APPID123")
        XGPushConfig.setMzPushAppKey(app, "APPKEY123")
        XGPushConfig.enableDebug(app, false)
        XGPushManager.registerPush(app, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                // The registration token is stored as text; a null data would be stored as "null".
                LocalSettings.setPushCid("$data")
                XLog.d("xingge注册成功，设备token为：" + data)
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                XLog.d("xingge注册失败，错误码：" + errCode + ",错误信息：" + msg)
            }
        })
        XGPushConfig.getToken(app)
        XGPushManager.bindAccount(app.applicationContext, "honeybee")
    }

    private fun initAliBc(app: Application) {
        // The init is asynchronous, so the trade parameters are set only once onSuccess runs;
        // trade calls made before that run without them.
        AlibcTradeSDK.asyncInit(app, object : AlibcTradeInitCallback {
            override fun onSuccess() {
                AlibcTradeSDK.setSyncForTaoke(true)
                AlibcTradeSDK.setShouldUseAlipay(true)
                val taoKeParams = AlibcTaokeParams()
                taoKeParams.adzoneid = "ADZONE_ID"
                taoKeParams.pid = "TAOKE_PID"
                // extraParams is given a fresh map before the key is put into it.
                taoKeParams.extraParams = HashMap()
                taoKeParams.extraParams.put("taokeAppkey", "TAOKE_APP_KEY")
                AlibcTradeSDK.setTaokeParams(taoKeParams)
                Log.e("ljwx-bc", "success")
            }

            override fun onFailure(code: Int, msg: String?) {
                Log.e("ljwx-bc", "fail-$code-$msg")
            }
        })
    }
}

/*
 * Exercises the user centre screen of a signed-in user against the stub API server. setUp starts
 * the server, signs in, builds the activity and waits until both the user info and the
 * server-supplied menu are shown, so each test begins on a loaded screen. The tests cover a
 * refresh that fails, the menu's row and divider view types, copying the user id, how menu rows
 * route, the update check, and logout. Logout must end the local session, the Taobao sign-in and
 * the token on the server.
 */
package com.evdavo.hive.module.user.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.common.model.Link
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.taobao.TaoBaoUtils
import ezy.app.net.Session
import ezy.app.net.API
import com.evdavo.hive.module.user.api.user
import com.tencent.bugly.Bugly
import ezy.ui.widget.recyclerview.adapter.MultiTypeAdapter
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserCenterActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var activity: UserCenterActivity

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
        activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        // Waiting on both the binding's info and a known menu title keeps tests from starting
        // before either has been shown; the "关于我们" row is later tapped by title.
        idleUntil { activity.mBinding.info != null && "关于我们" in texts(activity.mBinding.list) }
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun aRefreshThatFailsStillStopsTheSpinner() {
        // With the server stopped the refresh request fails, so the wait below succeeds only if
        // the failure path also clears isRefreshing.
        server.stop()   // no network
        // onRefresh is called directly, so the spinner is set by hand to stand for the pull that
        // would have set it.
        activity.mBinding.refresh.isRefreshing = true   // the user pulled
        activity.onRefresh()
        idleUntil { !activity.mBinding.refresh.isRefreshing }
    }

    @Test
    fun menuRowsAndDividersComeFromTheServerAndTheIdIsCopied() {
        val menu = activity.mBinding.list.adapter as MultiTypeAdapter
        // Pairs each item's title with its view type; every item must be a Link or the cast
        // throws.
        val kinds = (0 until menu.itemCount).map { (menu.getItem(it) as Link).title to menu.getItemViewType(it) }
        assertEquals(8, kinds.size)
        // the adapter's types are (SETTING_ITEM, SETTING_DIVIDER): dividers take the second
        kinds.forEach { (title, type) -> assertEquals(title, if (title == "divider") 1 else 0, type) }
        assertTrue("我的消息" in texts(activity.mBinding.list))

        SignedInServer.later()
        activity.mBinding.txtCopy.performClick()
        // The !! fails the test if the copy click put nothing on the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(UserModel.user.value!!.uid, clip.getItemAt(0).text.toString())
        assertEquals("用户ID已复制到剪切板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuRowsRouteTheirLinksAndTheUpdateRowChecksForAnUpgrade() {
        val list = activity.mBinding.list
        val row = { title: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) } }
        row("关于我们").performClick()
        assertEquals(AboutBeeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        idleUntil { Bugly.getContext() === app }   // the app sets up Bugly a second after it starts
        row("检查更新").performClick()
        // The "已是最新版本" toast, with no activity started, shows that the update check offered no
        // upgrade.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logoutEndsTheSessionEverywhereAndTheNextRequestGoesToLogin() {
        // Signs in to the Taobao sign-in first; the callbacks are empty because the test only
        // checks AlibcLogin.isLogin before and after logout.
        TaoBaoUtils.login(object : TaoBaoUtils.CallBack {
            override fun success() {}
            override fun fail() {}
        })
        SignedInServer.later()
        assertTrue(AlibcLogin.getInstance().isLogin)
        activity.mBinding.btnLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !Session.isLoggedIn() }
        assertEquals("com.evdavo.hive.module.main.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(AlibcLogin.getInstance().isLogin)

        // the old token is gone on the server too: the next protected request sends the user to login
        API.user().info().test().awaitTerminalEvent()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

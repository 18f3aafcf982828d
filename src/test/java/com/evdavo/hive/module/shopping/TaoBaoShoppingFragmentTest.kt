/*
 * Hosts TaoBaoShoppingFragment in a themed FragmentActivity against the signed-in test server.
 * Every test sets the clipboard first, because the last test shows the fragment acting on
 * clipboard text. Most tests also set userVisibleHint to false so the fragment's own shown-tab
 * check does not start on its own. The tests cover the mall tabs and menu, the authorisation page
 * before goods, the spinner after a failed refresh, a clipboard word shown once, and a goods page
 * rebuilt after detach and attach. host is kept so a test can pause and resume it.
 */
package com.evdavo.hive.module.shopping

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v4.app.Fragment
import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.common.util.SPUtils
import com.evdavo.hive.common.widget.WebActivity
import com.evdavo.hive.databinding.ItemHotShoppingBinding
import com.evdavo.hive.module.shopping.dialog.TaoWordDialog
import com.evdavo.hive.module.shopping.data.MallGoodsListInfo
import com.evdavo.hive.module.shopping.ui.HotShoppingFragment
import ezy.router.Router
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The shopping tab hosted in a plain FragmentActivity (MainActivity hosts it in the app). */
@RunWith(RobolectricTestRunner::class)
class TaoBaoShoppingFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Set by show; only the clipboard-word test uses it afterwards.
     */
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
        Router.addRoute("web/webActivity", WebActivity::class.java, null)
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    /**
     * commitNow adds the fragment synchronously, so its views exist as soon as this returns.
     */
    private fun show(fragment: Fragment) {
        host = Robolectric.buildActivity(FragmentActivity::class.java)
        host.get().setTheme(R.style.AppTheme)
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun copy(text: String) =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("t", text))

    @Test
    fun mallTabsShowTheMenuAndGoodsAndAGoodsTapAsksForAuthorisationFirst() {
        copy("")
        val shopping = TaoBaoShoppingFragment().apply { userVisibleHint = false }   // not the shown tab: its own check waits
        show(shopping)
        idleUntil { shopping.tabsName.size == 4 }
        assertEquals(listOf("精选", "女装", "食品", "数码"), shopping.tabsName)
        // A lambda, so each call reads the child fragments again while the page may still be
        // missing.
        val first = { shopping.childFragmentManager.fragments.filterIsInstance<HotShoppingFragment>().firstOrNull() }
        idleUntil { first()?.view?.let { "花语旗舰店" in texts(it) } == true }
        assertTrue("搜索" in texts(first()!!.view!!))   // the menu grid of the first tab

        // not yet authorised: the tap opens the authorisation page, the next one the goods (g1)
        val goods = { first()!!.mBinding.list.getChildAt(0) }
        SignedInServer.later()
        // Before authorisation the first goods tap must start WebActivity with an oauth URL.
        goods().performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val oauth = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, oauth.component!!.className)
        assertTrue(oauth.getStringExtra("url")!!.contains("tb-oauth"))
        SignedInServer.later()
        // The second tap must start the goods intent, whose data ends in "id=g1".
        goods().performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("id=g1"))
    }

    @Test
    fun shownTheTabAsksForTaobaoAuthorisationUntilGiven() {
        copy("")
        val shopping = TaoBaoShoppingFragment()
        // Shown at once, the fragment starts the authorisation page with no tap.
        show(shopping)   // shown at once, as FragmentSwitcher shows it before it is resumed
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("tb-oauth"))
        // Hiding and showing again must not start a second authorisation page. The 300 ms sleep
        // lets any background call return before idling, and the null check shows nothing else
        // started.
        shopping.setUserVisibleHint(false)
        shopping.setUserVisibleHint(true)
        Thread.sleep(300)
        idleUntil { true }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRefreshThatFailsStillStopsTheSpinner() {
        copy("")
        val shopping = TaoBaoShoppingFragment().apply { userVisibleHint = false }
        show(shopping)
        idleUntil { shopping.tabsName.isNotEmpty() }
        // Stopping the server makes the refresh request fail; the spinner is set and onRefresh
        // called as a pull would, and the wait ends only if the failure path turns the spinner
        // off.
        server.stop()   // no network
        shopping.mBinding.refresh.isRefreshing = true   // the user pulled
        shopping.onRefresh()
        idleUntil { !shopping.mBinding.refresh.isRefreshing }
    }

    @Test
    fun aTaobaoWordOnTheClipboardShowsItsGoodsOnce() {
        // The clipboard text names g2; the dialog must show that goods and the text must be stored
        // under MALL_TAO_WORD_SP.
        copy("【淘宝】好物 id=g2 复制打开")
        show(TaoBaoShoppingFragment().apply { userVisibleHint = false })
        idleUntil { ShadowDialog.getLatestDialog() is TaoWordDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("山野蜂场" in texts(dialog.window!!.decorView))
        assertEquals("【淘宝】好物 id=g2 复制打开", SPUtils.get(app, TaoBaoShoppingFragment.MALL_TAO_WORD_SP, ""))

        // 查看: not yet authorised, so the authorisation page; then the goods, and the dialog closes
        val check = ArrayList<android.view.View>().also { dialog.window!!.decorView.findViewsWithText(it, "查看", android.view.View.FIND_VIEWS_WITH_TEXT) }.single()
        SignedInServer.later()
        check.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("tb-oauth"))
        SignedInServer.later()
        check.performClick()
        // The second click must close the dialog and start the goods intent ending in "id=g2".
        idleUntil { !dialog.isShowing }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("id=g2"))

        // After pause and resume, the shown-dialog count must still be one.
        host.pause().resume()
        Thread.sleep(300)
        idleUntil { true }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aGoodsPageMadeAgainListsFromItsFirstGoodsAndItsRowsAlternateByPosition() {
        copy("")
        val shopping = TaoBaoShoppingFragment().apply { userVisibleHint = false }
        show(shopping)
        idleUntil { shopping.tabsName.size == 4 }
        val hot = shopping.childFragmentManager.fragments.filterIsInstance<HotShoppingFragment>().first()
        // Returns the binding of the row at a position, or null while that row is not laid out.
        val goods = { position: Int -> hot.mBinding.list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.findBinding<ItemHotShoppingBinding>(it) } }
        idleUntil { goods(1) != null }
        // a row bound again keeps the style of its position
        for (i in 1..2) {
            hot.mBinding.list.adapter!!.notifyItemChanged(1)
            idleUntil { true }
            assertFalse(goods(1)!!.isSingular)
        }
        // paged away and back (the pager detaches and attaches the page), its new view lists from the first goods again
        shopping.childFragmentManager.beginTransaction().detach(hot).commitNow()
        shopping.childFragmentManager.beginTransaction().attach(hot).commitNow()
        idleUntil { goods(0) != null }
        assertEquals("g1", (goods(0)!!.item as MallGoodsListInfo).goodsId)
    }
}

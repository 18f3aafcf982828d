/*
 * Exercises SearchActivity against the signed-in test server. setUp launches it and waits for the
 * hot words. Tests type keywords, submit with the IME search action and read goods ids back from
 * the result adapter. They cover suggestions, results and history, sort and coupon filters, and
 * clearing the history, and check server state through the same API.
 */
package com.evdavo.hive.module.shopping.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.shopping.api.shopping
import com.evdavo.hive.module.shopping.data.SearchResultInfo
import ezy.app.net.API
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var server: ApiServer
    private lateinit var activity: SearchActivity

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        idleUntil { "耳机" in texts(activity.mBinding.root) }   // the hot words
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    /**
     * Walks every adapter position, keeps only SearchResultInfo items and maps them to goodsId.
     * The listing of g1 and g5, for example, yields ["g1", "g5"].
     */
    private fun results() = activity.mBinding.resultList.adapter!!.let { a ->
        (0 until a.itemCount).mapNotNull { (a as ezy.ui.widget.recyclerview.adapter.EndlessAdapter).getItem(it) as? SearchResultInfo }.map { it.goodsId }
    }

    private fun searchFor(keyword: String) {
        activity.mBinding.keyword.setText(keyword)
        // Sends the same editor action the keyboard's search key sends.
        activity.mBinding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Depth-first search: it returns v if it is a CompoundButton, otherwise the first match among
     * its children in order, or null if there is none.
     */
    private fun checkBox(v: View): CompoundButton? = v as? CompoundButton
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { checkBox(g.getChildAt(it)) } }

    @Test
    fun typedKeywordSuggestsThenFindsMatchingGoodsAndEntersTheHistory() {
        // Only setText, with no submit, so these results are the suggestions in matchList.
        activity.mBinding.keyword.setText("连衣")
        idleUntil { "夏季碎花连衣裙 女" in texts(activity.mBinding.matchList) }
        searchFor("连衣裙")
        idleUntil { results().isNotEmpty() }
        assertEquals(listOf("g1", "g5"), results())
        // The server's history must hold just the submitted word.
        assertEquals(listOf("连衣裙"), API.shopping().searchHistory().blockingFirst().data)
        // a word that finds nothing shows the empty state in place of those results
        searchFor("没有这种商品")
        idleUntil { results().isEmpty() }
    }

    @Test
    fun sortAndCouponFiltersAreSentWithTheSearch() {
        searchFor("连衣裙")
        idleUntil { results().isNotEmpty() }
        // First tap sorts ascending (g1, g5), second tap descending (g5, g1); checking the coupon
        // box then leaves only g1.
        activity.mBinding.filterPrice.performClick()     // price ascending
        idleUntil { results() == listOf("g1", "g5") }
        SignedInServer.later()
        activity.mBinding.filterPrice.performClick()     // again: descending
        idleUntil { results() == listOf("g5", "g1") }
        checkBox(activity.mBinding.stv)!!.isChecked = true   // coupon only
        idleUntil { results() == listOf("g1") }
    }

    @Test
    fun clearingTheHistoryEmptiesItOnTheServer() {
        searchFor("耳机")
        idleUntil { results().isNotEmpty() }
        activity.mBinding.btnCleanHistory.performClick()
        // The toast marks the clear request as finished before the server's history is read.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertTrue(API.shopping().searchHistory().blockingFirst().data.isEmpty())
    }
}

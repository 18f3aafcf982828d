/*
 * Pins down TaobaoUrl's string rules. It covers item ids taken from an order page's buyParam, the
 * item id of a detail page, which moves count as a new detail or a new shop, substring checks for
 * page kinds, and the search URL with its keyword and sort. The last test checks that RegexUtil
 * colours a keyword containing regex characters literally.
 */
package com.evdavo.hive.common.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.evdavo.hive.common.util.RegexUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaobaoUrlTest {
    /**
     * A detail URL carrying both id and item_id, reused to show that id wins and to compare other
     * pages against.
     */
    static final String DETAIL = "https://item.taobao.com/item.htm?id=111&item_id=222";

    @Test
    public void itemIdsOfAnOrderPageAreTheBuyParamHeads() {
        // Each comma-separated buyParam entry gives its part before the underscore, and each is
        // followed by a comma. For example, 111_2,222_1,333 gives 111,222,333, with a trailing
        // comma.
        assertEquals("111,222,333,", TaobaoUrl.parseItemIds(
                "https://h5.m.taobao.com/cart/item_order.html?buyParam=111_2,222_1,333"));
        // With no buyParam, or on a page that is not an order page, the result is the empty string
        // rather than null.
        assertEquals("", TaobaoUrl.parseItemIds("https://h5.m.taobao.com/cart/item_order.html"));
        assertEquals("", TaobaoUrl.parseItemIds(DETAIL));
    }

    @Test
    public void itemIdPrefersIdThenItemId() {
        assertEquals("111", TaobaoUrl.parseItemId(DETAIL));
        // An empty id counts as missing, so item_id is used; with neither parameter present the
        // result is null.
        assertEquals("222", TaobaoUrl.parseItemId("https://item.taobao.com/item.htm?id=&item_id=222"));
        assertNull(TaobaoUrl.parseItemId("https://item.taobao.com/item.htm"));
    }

    @Test
    public void aNewDetailIsAnotherItemsDetailPage() {
        // A different item id, or an empty current id, counts as a new detail; the same id 111
        // does not.
        assertTrue(TaobaoUrl.isOpenNewDetail(DETAIL, "999"));
        assertTrue(TaobaoUrl.isOpenNewDetail(DETAIL, ""));
        assertFalse(TaobaoUrl.isOpenNewDetail(DETAIL, "111"));
        // A detail URL without an id, and a shop URL, are not new details.
        assertFalse(TaobaoUrl.isOpenNewDetail("https://detail.m.tmall.com/item.htm", "111"));
        assertFalse(TaobaoUrl.isOpenNewDetail("https://shop.m.taobao.com/shop/shop_index.htm?id=5", "111"));
        assertTrue(TaobaoUrl.needJump("https://uland.taobao.com/coupon/edetail?e=1"));
    }

    @Test
    public void pageKindsMatchBySubstring() {
        assertTrue(TaobaoUrl.isPaid("mclient.alipay.com/w/trade_pay.do?x=1"));
        // makeOrderUrl builds a URL that isOrderDetail recognises, so the builder and the check
        // agree.
        assertTrue(TaobaoUrl.isOrderDetail(TaobaoUrl.makeOrderUrl("42")));
        // Leaving a shop page for a non-detail page counts as a new shop; going to an item detail
        // does not.
        assertTrue(TaobaoUrl.isOpenNewShop("https://shop.m.taobao.com/shop/shop_index.htm", "https://h5.m.taobao.com/fav/index.htm"));
        assertFalse(TaobaoUrl.isOpenNewShop("https://shop.m.taobao.com/shop/shop_index.htm", DETAIL));
        assertTrue(TaobaoUrl.isSClick("https://s.click.taobao.com/t?e=abc"));
        assertFalse(TaobaoUrl.isSClick(DETAIL));
        // match returns false for a null URL instead of failing.
        assertFalse(TaobaoUrl.match(null, "taobao"));
        assertTrue(TaobaoUrl.isDetailAtb("https://a.m.taobao.com/i123.html"));
    }

    @Test
    public void searchUrlSortsLongKeywordsBySales() {
        String shortQuery = TaobaoUrl.makeSearchUrl("shoes");
        // The search URL starts with ConstBc.MALL_PID and a unid parameter. A one-word keyword
        // gets no sort, since nowake follows q directly.
        assertTrue(shortQuery.startsWith("https://ai.m.taobao.com/search.html?pid=" + ConstBc.MALL_PID + "&unid="));
        assertTrue(shortQuery.contains("&q=shoes&nowake=1"));
        // The two-word keyword is percent-encoded with %20 and gets sort=sales_desc between q and
        // nowake.
        assertTrue(TaobaoUrl.makeSearchUrl("running shoes").contains("&q=running%20shoes&sort=sales_desc&nowake=1"));
        assertTrue(TaobaoUrl.isSearch(shortQuery));
    }

    @Test
    public void aSearchKeywordIsSentWhole() {
        // Ampersand, hash and plus must be encoded so that the parsed q parameter gives back the
        // keyword unchanged, with sort still present after it.
        Uri url = Uri.parse(TaobaoUrl.makeSearchUrl("tea & honey #1+2"));
        assertEquals("tea & honey #1+2", url.getQueryParameter("q"));
        assertEquals("sales_desc", url.getQueryParameter("sort"));
    }

    @Test
    public void aSearchKeywordIsColouredAsItsPlainText() {
        // The parentheses are matched as plain text. "honey " is 6 characters and "(500g)" another
        // 6, so the one span runs from 6 to 12.
        SpannableString text = RegexUtil.INSTANCE.keywordReplaceColor("(500g)", "honey (500g)", Color.RED);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(12, text.getSpanEnd(spans[0]));
    }
}

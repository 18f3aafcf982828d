/*
 * Drives TaoBaoUtils' openers and login against the Baichuan trade and login classes with a
 * Robolectric activity. An item id opens its detail page with the taoke parameters. A URL opens
 * unchanged with the isv code. login reports back only after sign-in has run on the main looper.
 * AlibcTrade.lastTaokeParams and lastExtraParams expose what the latest open passed along.
 */
package com.evdavo.hive.common.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaoBaoUtilsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void goodsIdOpensItsDetailPageWithTheTaokeParams() {
        // An empty id starts no activity.
        TaoBaoUtils.turnTbId(activity, "", false);
        assertNull(shadowOf(activity).getNextStartedActivity());

        TaoBaoUtils.turnTbId(activity, "5566", false);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The id goes into the opened page's query.
        assertTrue(opened.getDataString().endsWith("id=5566"));
        assertEquals("YOUR_TAOKE_PID", AlibcTrade.lastTaokeParams.pid);
        assertEquals("YOUR_TAOKE_APPKEY", AlibcTrade.lastTaokeParams.extraParams.get("taokeAppkey"));
    }

    @Test
    public void urlOpensAsItIsWithTheIsvCode() {
        // A null URL starts no activity.
        TaoBaoUtils.INSTANCE.turnTaobao(activity, null, false);
        assertNull(shadowOf(activity).getNextStartedActivity());

        String url = "https://uland.taobao.com/coupon/edetail?e=1";
        TaoBaoUtils.INSTANCE.turnTaobao(activity, url, false);
        // The URL reaches the started intent exactly as given.
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("appisvcode", AlibcTrade.lastExtraParams.get("isv_code"));
    }

    @Test
    public void loginSignsInOnceThenSucceedsAtOnce() {
        final List<String> calls = new ArrayList<>();
        TaoBaoUtils.CallBack callBack = new TaoBaoUtils.CallBack() {
            public void success() { calls.add("success"); }
            public void fail() { calls.add("fail"); }
        };
        // Signs out first, with the looper idled to finish it, so the login below has to sign in
        // rather than succeed at once.
        TaoBaoUtils.INSTANCE.loginOut(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TaoBaoUtils.INSTANCE.login(callBack);
        // login answers asynchronously: nothing has been called before the main looper runs.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlibcLogin.getInstance().isLogin());
        // Now signed in, isLogin adds its answer without any idling, so the list holds two entries
        // and the second is success.
        TaoBaoUtils.INSTANCE.isLogin(callBack);
        assertEquals(2, calls.size());
        assertEquals("success", calls.get(1));
    }
}

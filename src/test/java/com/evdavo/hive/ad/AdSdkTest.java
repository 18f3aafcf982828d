/*
 * Robolectric tests of AdSdk's loading path. Each test gets a fresh activity, container and a
 * listener that records every callback as a string in events. It loads through AdSdk and drains
 * the main looper, so posted callbacks have run before the assertions read the list. The first
 * test grants the permissions up front and follows a full-screen ad through present, ticks and
 * dismissal, then checks that an empty id ends in noAd. The second forces the static isGranted
 * flag to false, so the load goes through the permission screen, where the permissions are then
 * denied.
 */
package com.evdavo.hive.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evdavo.hive.ad.common.AdError;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.toutiao.TTAdManagerHolder;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);
    /**
     * Callbacks land here in call order as short strings, so one assertion on toString() checks
     * both which callbacks came and in what order.
     */
    final List<String> events = new ArrayList<>();
    final LoadAdListener listener = new LoadAdListener() {
        public void onADPresent() { events.add("present"); }
        public void onADTick(long ms) { events.add("tick " + ms); }
        public void onADDismissed() { events.add("dismissed"); }
        public void onNoAD(AdError error) { events.add("noAd"); }
    };

    /**
     * Fills only the fields these tests use, and every load shares the same activity and
     * container.
     */
    AdLoadOptions options(String adId, int showTime) {
        AdLoadOptions o = new AdLoadOptions();
        o.mActivity = activity;
        o.mViewGroup = container;
        o.mAdId = adId;
        o.mShowTime = showTime;
        return o;
    }

    @Test
    public void splashAdLoadsOnceThePermissionsAreGranted() throws Exception {
        // The ad manager holder is set up with the activity before any load in this test.
        TTAdManagerHolder.init(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new AdSdk(99).loadFullScreenAd(options("splash", 1500), listener);
        // idle() runs everything already posted to the main looper, and the first callback must
        // then be present, with the ad's view added as the container's only child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("present", events.get(0));
        assertEquals(1, container.getChildCount());

        // A real sleep lets 1400 ms of wall time pass, then idle runs what became due; with a show
        // time of 1500 the list must by then hold four events, with a tick third and the dismissal
        // last.
        Thread.sleep(1400);
        shadowOf(Looper.getMainLooper()).idle();
        // two ticks (each with the time it counted), then the dismissal
        assertEquals(events.toString(), 4, events.size());
        assertTrue(events.get(2).startsWith("tick "));
        assertEquals("dismissed", events.get(3));

        events.clear();
        // An interstitial with an empty id and show time 0 must end with exactly one noAd and
        // nothing else.
        new AdSdk(AdSdk.TYPE_TT).loadInterstitialAd(options("", 0), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[noAd]", events.toString());
    }

    @Test
    public void deniedPermissionsEndTheLoadWithNoAd() throws Exception {
        // isGranted is a private static field, so reflection writes it with null as the target;
        // with false, the load asks for permissions and a permission activity is started.
        Field granted = AdSdk.class.getDeclaredField("isGranted");
        granted.setAccessible(true);
        granted.set(null, false);
        new AdSdk(AdSdk.TYPE_TT).loadFullScreenAd(options("splash", 1500), listener);
        // the user denies on the permission screen
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The PermissionActivity is built from the captured intent, and empty permission and
        // result arrays are reported back, so nothing is granted.
        Robolectric.buildActivity(PermissionActivity.class, request).setup().get()
                .onRequestPermissionsResult(1, new String[0], new int[0]);
        // idleFor moves the looper clock 500 ms ahead, so delayed callbacks also run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[noAd]", events.toString());
    }
}

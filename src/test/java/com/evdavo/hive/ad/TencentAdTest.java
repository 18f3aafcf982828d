/*
 * Robolectric tests of TencentAd, with a recording listener that tracks present, exposure,
 * dismissal and noAd with its description. A splash load with an empty id must fail with a
 * description that starts with GDT. An interstitial must put one express view into the container,
 * and a click on its close button must replace it with a new view that is exposed again. A second
 * load on the same TencentAd must report only to its own listener and container.
 */
package com.evdavo.hive.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evdavo.hive.ad.common.AdError;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.tencent.TencentAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TencentAdTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);
    final List<String> events = new ArrayList<>();
    final LoadAdListener listener = new LoadAdListener() {
        public void onADPresent() { events.add("present"); }
        public void onADExposure() { events.add("exposure"); }
        public void onADDismissed() { events.add("dismissed"); }
        public void onNoAD(AdError error) { events.add("noAd " + error.mDescription); }
    };

    AdLoadOptions options(String adId) {
        AdLoadOptions o = new AdLoadOptions();
        o.mActivity = activity;
        o.mViewGroup = container;
        // Every load carries the app id "app", and only the ad id varies between tests.
        o.mAppId = "app";
        o.mAdId = adId;
        return o;
    }

    @Test
    public void splashNoAdIsMarkedAsGdt() {
        new TencentAd().loadFullScreenAd(options(""), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        // Only the prefix is checked, so the rest of the description can say anything.
        assertTrue(events.get(0).startsWith("noAd GDT"));
    }

    @Test
    public void interstitialReplacesTheContainerAndReloadsWhenClosed() {
        TencentAd ad = new TencentAd();
        ad.loadInterstitialAd(options("pos"), listener);
        shadowOf(Looper.getMainLooper()).idle();
        // An interstitial's first callback here is exposure, with no present before it.
        assertEquals("[exposure]", events.toString());
        assertEquals(1, container.getChildCount());
        NativeExpressADView first = (NativeExpressADView) container.getChildAt(0);

        // the ad's close button: TencentAd asks for a fresh ad, which takes the closed one's place
        ((FrameLayout) first.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        // Compared by reference: the container must hold a new view, not the closed one added
        // back.
        assertTrue(container.getChildAt(0) != first);
        assertEquals("[exposure, exposure]", events.toString());
    }

    @Test
    public void aSecondLoadOnTheSameAdReportsToItsOwnListenerAndContainer() {
        TencentAd ad = new TencentAd();
        ad.loadInterstitialAd(options("pos"), listener);
        shadowOf(Looper.getMainLooper()).idle();
        final List<String> second = new ArrayList<>();
        AdLoadOptions other = options("other");
        other.mViewGroup = new FrameLayout(activity);
        ad.loadInterstitialAd(other, new LoadAdListener() {
            public void onADExposure() { second.add("exposure"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[exposure]", events.toString());
        assertEquals("[exposure]", second.toString());
        // The second container gets one view of its own while the first listener stays at a single
        // exposure.
        assertEquals(1, other.mViewGroup.getChildCount());
    }
}

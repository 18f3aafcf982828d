/*
 * Robolectric tests of IFlyAd's full-screen and interstitial loads. Each test records callbacks as
 * strings, with noAd carrying the error code, and drains the main looper before asserting. The
 * tests cover the timed run from present through ticks to dismissal along with the ad mark text,
 * and the title shown for an interstitial along with the noAd for an empty id. They also check
 * that two loads on one IFlyAd keep their own listener and container, and that a reload after
 * onDestroy reports the return from a pause only once.
 */
package com.evdavo.hive.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.ad.common.AdError;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.ifly.IFlyAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IFlyAdTest {
    /**
     * Kept so the last test can pause and resume the same activity the ads are shown in.
     */
    final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    final Activity activity = controller.get();
    final FrameLayout container = new FrameLayout(activity);
    final List<String> events = new ArrayList<>();
    final LoadAdListener listener = new LoadAdListener() {
        public void onADPresent() { events.add("present"); }
        public void onADTick(long ms) { events.add("tick " + ms); }
        public void onADDismissed() { events.add("dismissed"); }
        // The error code is appended, so the empty-id check matches only the prefix and does not
        // depend on the code's value.
        public void onNoAD(AdError error) { events.add("noAd " + error.mErrorCode); }
    };

    AdLoadOptions options(String adId, int showTime) {
        AdLoadOptions o = new AdLoadOptions();
        o.mActivity = activity;
        o.mViewGroup = container;
        o.mAdId = adId;
        o.mShowTime = showTime;
        return o;
    }

    @Test
    public void fullScreenAdShowsThenTicksDownToDismissal() throws Exception {
        // There is no idle before the sleep: after 1400 ms of wall time one idle runs everything
        // that is due, and with a show time of 1500 the list must hold four events, ending in
        // dismissed.
        new IFlyAd().loadFullScreenAd(options("full", 1500), listener);
        Thread.sleep(1400);
        shadowOf(Looper.getMainLooper()).idle();
        // present, two ticks (each with the time it counted), then the dismissal
        assertTrue(events.toString(), events.contains("present"));
        assertEquals(events.toString(), 4, events.size());
        assertEquals("dismissed", events.get(3));
        // The mark view is looked up inside the container, so the full-screen ad's layout must
        // have been inflated into it.
        TextView mark = container.findViewById(R.id.txt_description);
        assertEquals("广告 · iFLY", mark.getText().toString());
    }

    @Test
    public void interstitialShowsTitleAndEmptyIdFallsBackToNoAd() {
        new IFlyAd().loadInterstitialAd(options("inter", 0), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[present]", events.toString());
        // The title only has to end with the id passed, so any prefix the layout adds is allowed.
        assertTrue(((TextView) container.findViewById(R.id.txt_title)).getText().toString().endsWith("inter"));

        events.clear();
        // A fresh IFlyAd with an empty id reports a single noAd and no present.
        new IFlyAd().loadInterstitialAd(options("", 0), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("noAd "));
    }

    @Test
    public void aSecondLoadOnTheSameAdReportsToItsOwnListenerAndContainer() {
        IFlyAd ad = new IFlyAd();
        // The first load uses show time 0; the second load reuses the same IFlyAd with its own
        // container and listener.
        ad.loadFullScreenAd(options("full", 0), listener);
        shadowOf(Looper.getMainLooper()).idle();
        final List<String> second = new ArrayList<>();
        AdLoadOptions other = options("inter", 0);
        other.mViewGroup = new FrameLayout(activity);
        ad.loadInterstitialAd(other, new LoadAdListener() {
            public void onADPresent() { second.add("present"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Each listener sees only its own present, so the second load neither redirects nor
        // repeats the first one's callbacks.
        assertEquals("[present]", events.toString());
        assertEquals("[present]", second.toString());
        // The interstitial's title view sits in the second container, not in the shared one.
        assertNotNull(other.mViewGroup.findViewById(R.id.txt_title));
    }

    @Test
    public void afterOnDestroyAReloadReportsTheReturnOnce() {
        IFlyAd ad = new IFlyAd();
        // Destroyed before any idle, so the first load's posted work is still pending when the
        // second load starts.
        ad.loadFullScreenAd(options("full", 10000), listener);
        ad.onDestroy();
        ad.loadFullScreenAd(options("full", 10000), listener);
        shadowOf(Looper.getMainLooper()).idle();
        // the user leaves the ad's screen and comes back
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one dismissal: the pause and resume reach only one of the two loads.
        assertEquals(events.toString(), 1, Collections.frequency(events, "dismissed"));
    }
}

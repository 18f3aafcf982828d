/*
 * Checks HxAd after onDestroy. A full-screen ad is loaded, destroyed and loaded again on the same
 * activity, and the activity is then paused and resumed as if the user left and came back. The
 * recording listener must see exactly one dismissed, so only one of the two loads answers that
 * return.
 */
package com.evdavo.hive.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.hx.HxAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HxAdTest {
    /**
     * The controller is kept, not just the activity, so the test can drive pause and resume later.
     */
    final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    final List<String> events = new ArrayList<>();

    @Test
    public void afterOnDestroyAReloadReportsTheReturnOnce() {
        // Granted before loading, since the loads here are expected to show an ad rather than ask
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        AdLoadOptions options = new AdLoadOptions();
        options.mActivity = controller.get();
        options.mViewGroup = new FrameLayout(options.mActivity);
        // 10000 keeps the timed dismissal far off because idle() does not move the clock, so any
        // dismissed seen comes from the pause and resume.
        options.mShowTime = 10000;
        // Only onADDismissed is overridden, and LoadAdListener's other callbacks keep their
        // defaults.
        LoadAdListener listener = new LoadAdListener() {
            public void onADDismissed() { events.add("dismissed"); }
        };
        HxAd ad = new HxAd();
        ad.loadFullScreenAd(options, listener);
        shadowOf(Looper.getMainLooper()).idle();
        ad.onDestroy();
        ad.loadFullScreenAd(options, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // the user leaves the ad's screen and comes back
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(events.toString(), 1, Collections.frequency(events, "dismissed"));
    }
}

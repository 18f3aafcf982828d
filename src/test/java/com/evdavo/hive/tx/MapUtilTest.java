/*
 * Checks MapUtil's formatting helpers, its move-out test and its map-offset helpers under
 * Robolectric. Before each test, Launcher.context is set to the test application, whose
 * ConnectivityManager shadow the move-out test later switches to Wi-Fi. fix builds fake locations,
 * and metres measures real distances with Android's Location.distanceBetween so that offsets can
 * be checked in metres.
 */
package com.evdavo.hive.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evdavo.hive.Launcher;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class MapUtilTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launcher.context = app;
    }

    /**
     * getLatitude and getLongitude answer the fixed values and every other method answers null, so
     * calling any other method with a primitive return type would throw on unboxing.
     */
    static TencentLocation fix(final double lat, final double lng) {
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class[]{TencentLocation.class},
                (proxy, method, args) -> method.getName().equals("getLatitude") ? lat : method.getName().equals("getLongitude") ? lng : null);
    }

    /**
     * Great-circle distance in metres; distanceBetween writes it into d[0].
     */
    static double metres(LatLng a, LatLng b) {
        float[] d = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, d);
        return d[0];
    }

    @Test
    public void timesAndRangesAreFormatted() {
        // 3 725 000 ms is 1 h 2 min 5 s; 90 000 000 ms is 25 h, so hours are not wrapped at 24.
        assertEquals("01时02分05秒", MapUtil.formatHMS(3_725_000));
        assertEquals("25时00分00秒", MapUtil.formatHMS(90_000_000));
        assertEquals("01:02:05", MapUtil.formatRemainTime(3_725_000));
        // 360 009 000 ms is 100 h and 9 s: the hours field grows past two digits.
        assertEquals("100:00:09", MapUtil.formatRemainTime(360_009_000));
        // An input of 100 is shown as 200米, and 0 is shown as "--".
        assertEquals("200米", MapUtil.formatRange(100));
        assertEquals("--", MapUtil.formatRange(0));
        assertTrue(MapUtil.isUnknown("Unknown"));
        assertTrue(MapUtil.isUnknown(null));
        assertFalse(MapUtil.isUnknown("110101"));
    }

    @Test
    public void movingOutNeeds50MetresOnMobileAnd150OnWifi() {
        TencentLocation here = fix(39.9000, 116.4000);
        // 0.0009° of latitude is about 100 m, 0.0003° about 33 m and 0.0018° about 200 m; a null
        // previous location counts as moved out.
        TencentLocation north100m = fix(39.9009, 116.4000);
        assertTrue(MapUtil.isMoveOut(null, here));
        assertTrue(MapUtil.isMoveOut(here, north100m));
        assertFalse(MapUtil.isMoveOut(here, fix(39.9003, 116.4000)));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi as the active network the threshold rises, so 100 m no longer counts as
        // moving out but 200 m does.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(MapUtil.isMoveOut(here, north100m));
        assertTrue(MapUtil.isMoveOut(here, fix(39.9018, 116.4000)));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void offsetsAreInMetresAroundThePoint() {
        MapView view = new MapView(app);
        // The view is given a 1080x1920 size so the projection has a screen to map; with the xhdpi
        // qualifier the density is 2.
        view.layout(0, 0, 1080, 1920);
        TencentMap map = view.getMap();
        LatLng centre = new LatLng(30.0, 120.0);
        map.moveCamera(CameraUpdateFactory.newLatLng(centre));
        map.moveCamera(CameraUpdateFactory.zoomTo(15.5f));

        // the metres stay metres on a screen of density 2
        LatLng south = MapUtil.locationOffset(map.getProjection(), centre, 0, 300);
        assertTrue(south.latitude < centre.latitude);
        // Allows 3 m of error around the requested 300 m.
        assertEquals(300, metres(centre, south), 3);

        // 30.01, 120.02 lies about 2.2 km from the centre (0.01° north ≈ 1.1 km, 0.02° east at 30°
        // ≈ 1.9 km), beyond 1000, yet it comes back unchanged; (0,0) instead gives a point between
        // 395 and 1005 m from the centre.
        LatLng kept = MapUtil.locationFix(map.getProjection(), 30.01, 120.02, centre, 1000);
        assertEquals(30.01, kept.latitude, 1e-9);
        LatLng scattered = MapUtil.locationFix(map.getProjection(), 0, 0, centre, 1000);
        double d = metres(centre, scattered);
        assertTrue("scattered " + d + " m away", d >= 395 && d <= 1005);
    }
}

// Stand-in for the Tencent location SDK: distance between two fixes.
package com.tencent.map.geolocation;

public class TencentLocationUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Great-circle (haversine) distance in metres. */
    public static double distanceBetween(TencentLocation a, TencentLocation b) {
        return distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

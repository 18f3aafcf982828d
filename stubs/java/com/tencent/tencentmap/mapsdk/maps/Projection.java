// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// Web Mercator between LatLng and the map view's pixels, for the current camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class Projection {
    static final double TILE = 256;
    private static final double EARTH_RADIUS = 6378137.0;

    private final CameraPosition mCamera;
    private final int mWidth, mHeight;

    Projection(CameraPosition camera, int width, int height) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
    }

    static float clampZoom(float zoom) {
        return Math.max(3f, Math.min(20f, zoom));
    }

    static double worldSize(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom);
    }

    public double metersPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * EARTH_RADIUS / worldSize(mCamera.zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        float z = mCamera.zoom;
        double x = worldX(latLng.longitude, z) - worldX(mCamera.target.longitude, z) + mWidth / 2.0;
        double y = worldY(latLng.latitude, z) - worldY(mCamera.target.latitude, z) + mHeight / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        float z = mCamera.zoom;
        double size = worldSize(z);
        double x = point.x - mWidth / 2.0 + worldX(mCamera.target.longitude, z);
        double y = point.y - mHeight / 2.0 + worldY(mCamera.target.latitude, z);
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}

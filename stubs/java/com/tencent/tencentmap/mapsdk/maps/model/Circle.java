// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// a circle of a radius in metres around a point.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Circle {
    private final Marker.Host mHost;
    private LatLng mCenter;
    private double mRadius;
    private boolean mVisible = true;

    public Circle(Marker.Host host, CircleOptions options) {
        mHost = host;
        mCenter = options.center;
    }

    public LatLng getCenter() { return mCenter; }

    public void setCenter(LatLng center) {
        mCenter = center;
        mHost.onChanged();
    }

    public double getRadius() { return mRadius; }

    public void setRadius(double radius) {
        mRadius = radius;
        mHost.onChanged();
    }

    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean visible) {
        mVisible = visible;
        mHost.onChanged();
    }
}

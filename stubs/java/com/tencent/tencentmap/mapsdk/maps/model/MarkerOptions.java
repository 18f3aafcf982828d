// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// what a new marker starts with.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MarkerOptions {
    final LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}

// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// what a new circle starts with.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CircleOptions {
    LatLng center;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }
}

// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// a camera move, applied to the camera and the size of the map view.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}

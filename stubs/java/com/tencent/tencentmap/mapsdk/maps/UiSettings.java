// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// the map's gesture and control switches, kept as set.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    private boolean compass = true, zoomControls = true, rotate = true, tilt = true, fling = true;
    private int scaleViewPosition, logoPosition;

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean enabled) { tilt = enabled; }
    public void setFlingGestureEnabled(boolean enabled) { fling = enabled; }
    public void setScaleViewPosition(int position) { scaleViewPosition = position; }
    public void setLogoPosition(int position) { logoPosition = position; }
}

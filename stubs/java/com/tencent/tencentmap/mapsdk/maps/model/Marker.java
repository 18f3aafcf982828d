// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// a marker on the map: position, icon, tag, z order; the map is told of each change.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    /** The map that holds the marker (TencentMap): redrawn on change, told on remove. */
    public interface Host {
        void onChanged();

        void onRemoved(Marker marker);
    }

    private final Host mHost;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private Object mTag;
    private float mZIndex;

    public Marker(Host host, MarkerOptions options) {
        mHost = host;
        mPosition = options.position;
        mIcon = options.icon;
    }

    public LatLng getPosition() { return mPosition; }

    public void setPosition(LatLng position) {
        mPosition = position;
        mHost.onChanged();
    }

    public BitmapDescriptor getIcon() { return mIcon; }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mHost.onChanged();
    }

    public Object getTag() { return mTag; }

    public void setTag(Object tag) { mTag = tag; }

    public float getZIndex() { return mZIndex; }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
        mHost.onChanged();
    }

    public void remove() {
        mHost.onRemoved(this);
    }
}

// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// the camera moves the app asks for.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(c.target, Projection.clampZoom(zoom));
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(new LatLng(target.latitude, target.longitude), c.zoom);
            }
        };
    }

    /** Centres the bounds and zooms so that they fit the view less the given paddings (pixels). */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c, int w, int h) {
                float zoom = c.zoom;
                double spanX = Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0);
                double spanY = Projection.worldY(bounds.southwest.latitude, 0) - Projection.worldY(bounds.northeast.latitude, 0);
                int aw = w - left - right, ah = h - top - bottom;
                if (aw > 0 && ah > 0 && (spanX > 0 || spanY > 0)) {
                    double zx = spanX > 0 ? Math.log(aw / spanX) / Math.log(2) : Double.MAX_VALUE;
                    double zy = spanY > 0 ? Math.log(ah / spanY) / Math.log(2) : Double.MAX_VALUE;
                    zoom = Projection.clampZoom((float) Math.min(zx, zy));
                }
                return new CameraPosition(bounds.getCenter(), zoom);
            }
        };
    }
}

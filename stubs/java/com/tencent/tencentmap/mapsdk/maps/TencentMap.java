// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// the map of a MapView: camera, markers, circles, projection and marker clicks.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap implements Marker.Host {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private final MapView mView;
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.908823, 116.397470), 10f);
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private OnMarkerClickListener mMarkerClickListener;
    private OnCameraChangeListener mCameraChangeListener;
    private boolean mMyLocationEnabled, mBuildingEnable;

    TencentMap(MapView view) {
        mView = view;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.apply(mCamera, mView.getWidth(), mView.getHeight());
        mView.invalidate();
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
            mCameraChangeListener.onCameraChangeFinished(mCamera);
        }
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight());
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        mView.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        mView.invalidate();
        return circle;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    /** A tap on a marker (from the view's touch handling, or fired by a test or a start step). */
    public boolean clickMarker(Marker marker) {
        return mMarkerClickListener != null && markers.contains(marker) && mMarkerClickListener.onMarkerClick(marker);
    }

    public boolean isMyLocationEnabled() { return mMyLocationEnabled; }

    /**
     * Only stored: this stub draws no position dot, unlike the SDK, which shows the device's
     * location when enabled.
     */
    public void setMyLocationEnabled(boolean enabled) { mMyLocationEnabled = enabled; }

    public boolean isBuildingEnable() { return mBuildingEnable; }

    /**
     * Only stored: nothing is drawn for it here, unlike the SDK, which shows buildings when
     * enabled.
     */
    public void setBuildingEnable(boolean enable) { mBuildingEnable = enable; }

    @Override
    public void onChanged() {
        mView.invalidate();
    }

    @Override
    public void onRemoved(Marker marker) {
        markers.remove(marker);
        mView.invalidate();
    }
}

// Stand-in for the Tencent location SDK (com.tencent.map.geolocation). The served SDK
// (TencentLocationSdk-openplatform) needs its native engine, built for Android devices only, so no fix
// ever arrives on the JVM (shared/BUILD.md). This device reports the position of the setting
// `hive.location` ("lat,lng", system property; default below) and, if set, the city code of
// `hive.location.citycode`; each fix is delivered to the listener on the main looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final String DEFAULT_LOCATION = "39.908823,116.397470";
    private static TencentLocationManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TencentLocationListener mListener;
    private TencentLocation mLast;
    private int mCoordinateType;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) sInstance = new TencentLocationManager();
        return sInstance;
    }

    public void setCoordinateType(int type) {
        mCoordinateType = type;
    }

    public TencentLocation getLastKnownLocation() {
        return mLast;
    }

    /** Delivers a fix now and then every interval, until removeUpdates. Returns 0 (no error). */
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        mListener = listener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != listener) return;
                mLast = readFix();
                listener.onLocationChanged(mLast, 0, "OK");
                if (mListener == listener && request.interval > 0) mHandler.postDelayed(this, request.interval);
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (listener == null || listener == mListener) mListener = null;
    }

    static TencentLocation readFix() {
        String[] parts = System.getProperty("hive.location", DEFAULT_LOCATION).split(",");
        return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                System.getProperty("hive.location.citycode", ""), System.currentTimeMillis());
    }

    static class Fix implements TencentLocation {
        final double lat, lng;
        final String cityCode;
        final long time;

        Fix(double lat, double lng, String cityCode, long time) {
            this.lat = lat;
            this.lng = lng;
            this.cityCode = cityCode;
            this.time = time;
        }

        public double getLatitude() { return lat; }
        public double getLongitude() { return lng; }
        public double getAltitude() { return 0; }
        public float getAccuracy() { return 30; }
        public float getDirection() { return 0; }
        public float getSpeed() { return 0; }
        public long getTime() { return time; }
        public String getProvider() { return "network"; }
        public String getCity() { return ""; }
        public String getCityCode() { return cityCode; }
        public String getAddress() { return ""; }
        public String getStreetNo() { return ""; }
        public int getGPSRssi() { return 0; }
        public Bundle getExtra() { return new Bundle(); }
    }
}

// Stand-in for the Tencent location SDK (served, but its native engine runs on Android devices only):
// one position fix as the app reads it.
package com.tencent.map.geolocation;

import android.os.Bundle;

public interface TencentLocation {
    /** The error code of a fix that succeeded. */
    int ERROR_OK = 0;

    double getLatitude();
    double getLongitude();
    double getAltitude();
    float getAccuracy();
    float getDirection();
    float getSpeed();
    long getTime();
    String getProvider();
    String getCity();
    String getCityCode();
    String getAddress();
    String getStreetNo();
    int getGPSRssi();
    Bundle getExtra();
}

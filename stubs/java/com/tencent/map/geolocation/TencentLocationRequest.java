// Stand-in for the Tencent location SDK: the settings of a location request.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval = 5000;
    boolean allowGps = true;
    int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Only stored: no fix in this stub reads it, unlike the SDK, which uses GPS only when allowed.
     */
    public TencentLocationRequest setAllowGPS(boolean allow) {
        this.allowGps = allow;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }
}

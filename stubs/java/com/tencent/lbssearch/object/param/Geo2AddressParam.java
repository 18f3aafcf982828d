// Stand-in for the Tencent lbssearch web service: a reverse geocoding question.
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.Location;

public class Geo2AddressParam {
    public Location location;

    public Geo2AddressParam location(Location location) {
        this.location = location;
        return this;
    }
}

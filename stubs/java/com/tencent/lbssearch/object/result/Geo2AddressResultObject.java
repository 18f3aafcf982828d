// Stand-in for the Tencent lbssearch web service: a reverse geocoding answer.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.Location;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public Location location;
        public AdInfo ad_info = new AdInfo();
    }

    public static class AdInfo {
        public String adcode;
    }
}

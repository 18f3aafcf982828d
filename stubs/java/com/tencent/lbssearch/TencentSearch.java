// Stand-in for the Tencent lbssearch web service (not served; an outside geocoding service): reverse
// geocoding answers, on the main looper, the area code of the setting `hive.location.adcode`
// (system property; default 110101, the area of the location stand-in's default position).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;

public class TencentSearch {
    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, final HttpResponseListener listener) {
        final Geo2AddressResultObject answer = new Geo2AddressResultObject();
        answer.status = param.location == null ? 310 : 0;
        if (param.location != null) {
            answer.result = new Geo2AddressResultObject.ReverseAddressResult();
            answer.result.location = param.location;
            answer.result.ad_info.adcode = System.getProperty("hive.location.adcode", "110101");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, answer);
            }
        });
    }
}

// Stand-in for the Tencent lbssearch web service: the answer callback.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener {
    void onSuccess(int statusCode, BaseObject object);

    void onFailure(int statusCode, String message, Throwable throwable);
}

// Stand-in for the Tencent lbssearch web service: the status of an answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message = "";

    public boolean isStatusOk() {
        return status == 0;
    }
}

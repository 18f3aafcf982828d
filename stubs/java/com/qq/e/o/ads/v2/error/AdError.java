// Stand-in for the HX ad SDK (com.qq.e.o; not served, an outside ad service): an ad error.
package com.qq.e.o.ads.v2.error;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() { return code; }

    public String getErrorMsg() { return msg; }
}

// Stand-in for the Tencent XG push service (not served): a registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) { this.token = token; }

    public String getToken() { return token; }

    @Override
    public String toString() { return "XGPushRegisterResult[token=" + token + "]"; }
}

// Stand-in for the iFlytek ad SDK (com.iflytek.voiceads; not served, an outside ad service): an ad error.
package com.iflytek.voiceads.config;

public class AdError {
    private final int code;
    private final String description;

    public AdError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getErrorCode() { return code; }

    public String getErrorDescription() { return description; }
}

/*
 * Plain code-and-message pair passed to onNoAD; AdSdk reports permission denial with code 0.
 */
package com.evdavo.hive.ad.common;

public class AdError {
    public int mErrorCode = 0;
    public String mDescription = "";

    public AdError(int errorCode, String description) {
        mErrorCode = errorCode;
        mDescription = description;
    }
}

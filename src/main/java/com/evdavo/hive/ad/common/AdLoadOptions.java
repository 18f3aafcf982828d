/*
 * Public, mutable load parameters shared by all backends, which read the fields directly.
 */
package com.evdavo.hive.ad.common;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

public class AdLoadOptions {

    /**
     * Full-screen display time in milliseconds; the countdown decrements it in place.
     */
    public int mShowTime = 5000;

    @NonNull
    public String mAppId;
    @NonNull
    public String mAdId;

    @NonNull
    public Activity mActivity;
    @NonNull
    public ViewGroup mViewGroup;

    public View mView;
    public Class mTargetClazz;

    public boolean isVideo = false;
    public boolean isOpenMineral = false;
}

// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary; not served): lays an activity under a transparent
// status bar, sets dark status-bar icons, pads title bars by the status bar's height and lets the
// window resize for the keyboard, each when init() applies what was asked.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity mActivity;
    private boolean mTransparent, mDarkFont, mKeyboard;
    private int mTitleBarId;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar transparentStatusBar() {
        mTransparent = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        mDarkFont = dark;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboard = enable;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        mTitleBarId = viewId;
        mTransparent = true;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mTransparent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        window.setSoftInputMode(mKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        if (mTitleBarId != 0) setTitleBar(mActivity, mActivity.findViewById(mTitleBarId));
    }

    public void destroy() {
    }

    /** Pads the view's top (and grows a fixed height) by the status bar's height, once. */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null || Boolean.TRUE.equals(view.getTag(R_TAG))) return;
        view.setTag(R_TAG, Boolean.TRUE);
        int bar = statusBarHeight(activity);
        if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) view.getLayoutParams().height += bar;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + bar, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** A tag key outside the app's resource ids (package 0x7e), marking a padded title bar. */
    private static final int R_TAG = 0x7e0f1a01;

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

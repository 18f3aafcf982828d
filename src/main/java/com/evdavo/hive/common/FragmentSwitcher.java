/*
 * Shows one registered fragment at a time in a container, hiding the previous one instead of
 * removing it so that it keeps its state. Fragments are registered under string keys. show() adds
 * a fragment to the container on its first display and only unhides it afterwards, setting the
 * menu visibility and user-visible hint off on the outgoing fragment and on for the incoming one.
 */
package com.evdavo.hive.common;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于切换Fragment, 不销毁, 仅仅是show/hide
 */
public class FragmentSwitcher {
    public FragmentSwitcher(@NonNull FragmentActivity activity, @IdRes int containerResId) {
        mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerViewId = containerResId;
    }

    private FragmentActivity mActivity;
    @IdRes
    private int mContainerViewId;
    private FragmentManager mFragmentManager;

    Map<String, Fragment> mFragments = new HashMap<>();

    /**
     * The fragment last shown; null until the first successful show().
     */
    private Fragment mCurrent = null;

    public void register(String key, Fragment fragment) {
        mFragments.put(key, fragment);
    }

    /**
     * Unchecked cast: a wrong T fails with ClassCastException where the caller assigns the result.
     */
    public <T extends Fragment> T get(String key) {
        return (T) mFragments.get(key);
    }

    public void show(String key) {
        // Unknown keys are ignored, leaving the current fragment visible.
        if (!mFragments.containsKey(key))
            return;

        Fragment fragment = mFragments.get(key);
        // Showing the fragment already on screen starts no transaction.
        if (fragment == mCurrent)
            return;

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrent != null) {
            mCurrent.setMenuVisibility(false);
            mCurrent.setUserVisibleHint(false);
            transaction.hide(mCurrent);
        }

        mCurrent = fragment;
        // On first display the key also becomes the fragment's tag.
        if (!fragment.isAdded())
            transaction.add(mContainerViewId, fragment, key);
        else
            transaction.show(fragment);

        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        // Commits even after the activity saved its state, and the pending work runs at once so
        // that isAdded is already true on the next show().
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }
}

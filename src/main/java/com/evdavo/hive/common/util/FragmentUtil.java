/*
 * Wraps support FragmentManager transactions on an activity's container view. Class-based
 * overloads create the fragment by reflection through newInstance and then call the fragment-based
 * overloads. show switches visibility and adds a fragment only if it is not yet added; push adds
 * onto the back stack. Both commit allowing state loss and then run pending transactions at once,
 * so the fragment is attached when the call returns. add and replace use plain commit without
 * executing pending transactions. find looks a fragment up by container id or tag and casts it to
 * the type the caller expects.
 */
package com.evdavo.hive.common.util;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtil {

    /**
     * Needs an accessible no-argument constructor; if instantiation or access fails, the exception
     * is swallowed and null is returned.
     */
    public static <T extends Fragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (InstantiationException | IllegalAccessException ignored) {
        }
        return null;
    }

    public static Fragment show(FragmentActivity activity, @IdRes int id, Fragment fragment, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        // A fragment that is already added skips add, so calling show again with the same instance
        // only shows it and never adds it twice.
        if (!fragment.isAdded()) {
            tx.add(id, fragment, tag);
        }
        // Menu visibility and the user-visible hint are set on the fragment directly, before the
        // transaction runs.
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        tx.show(fragment);
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but this change may then be lost if the activity is restored.
        tx.commitAllowingStateLoss();

        // Runs the transaction immediately, so the fragment is in place when this method returns.
        manager.executePendingTransactions();
        return fragment;
    }

    public static Fragment show(FragmentActivity activity, @IdRes int id, Fragment hide, Fragment show) {
        return show(activity, id, hide, show, null);
    }

    public static Fragment show(FragmentActivity activity, @IdRes int id, Fragment hide, Fragment show, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        // hide may be null when there is no previous fragment; otherwise it is hidden in the same
        // transaction that shows the new one, so the swap happens as a single step.
        if (hide != null) {
            hide.setMenuVisibility(false);
            hide.setUserVisibleHint(false);
            tx.hide(hide);
        }
        if (!show.isAdded()) {
            tx.add(id, show, tag);
        }
        show.setMenuVisibility(true);
        show.setUserVisibleHint(true);
        tx.show(show);
        tx.commitAllowingStateLoss();

        manager.executePendingTransactions();
        return show;
    }

    public static void push(FragmentActivity activity, @IdRes int id, Fragment fragment,String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        // Adds on top instead of replacing, so the fragment underneath stays attached;
        // addToBackStack(null) lets the back key undo this addition.
        tx.add(id, fragment,tag);
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        tx.addToBackStack(null);
        tx.commitAllowingStateLoss();

        manager.executePendingTransactions();
    }
    public static void push(FragmentActivity activity, @IdRes int id, Fragment fragment) {
        push(activity, id, fragment, null);
    }

    public static void push(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls, Bundle args) {
        push(activity, id, newInstance(cls, args));
    }

    public static void push(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls) {
        push(activity, id, newInstance(cls, null));
    }

    public static void add(FragmentActivity activity, @IdRes int id, Fragment fragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        tx.add(id, fragment);
        // Unlike show and push, a plain commit throws if it is called after the activity saved its
        // state, and it runs later rather than right away.
        tx.commit();
    }

    public static void add(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls, Bundle args) {
        add(activity, id, newInstance(cls, args));
    }

    public static void add(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls) {
        add(activity, id, newInstance(cls, null));
    }

    public static void replace(FragmentActivity activity, @IdRes int id, Fragment fragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // replace removes the fragments currently in the container before adding this one; the
        // change is not added to the back stack, so back does not bring them back.
        tx.replace(id, fragment);
        tx.commit();
    }

    public static void replace(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls, Bundle args) {
        replace(activity, id, newInstance(cls, args));
    }

    public static void replace(FragmentActivity activity, @IdRes int id, Class<? extends Fragment> cls) {
        replace(activity, id, newInstance(cls, null));
    }

    public static <T extends Fragment> T find(FragmentActivity activity, @IdRes int id) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Unchecked cast: a wrong T shows up as a ClassCastException at the caller, and a missing
        // fragment gives null.
        return (T) fragmentManager.findFragmentById(id);
    }

    public static <T extends Fragment> T find(FragmentActivity activity, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return (T) fragmentManager.findFragmentByTag(tag);
    }
}

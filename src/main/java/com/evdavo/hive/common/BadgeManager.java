/*
 * Keeps a count for each string id and pushes it to the views registered under that id that are
 * still reachable. watch() stores the id and a change handler as view tags and hooks one shared
 * attach-state listener. On attach, the view joins the weakly held set for its id and is given the
 * last stored count at once; on detach, it and any cleared references leave that set. notify()
 * stores the count before updating live views, so a view attached later still shows the latest
 * value. All state is static and shared by every caller.
 */
package com.evdavo.hive.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdavo.hive.R;

import ezy.ui.view.BadgeButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 角标管理
 * <p>
 * * 激活方式:
 * 1. 在绑定View的方法中增加如下代码:
 * BadgeManager.watch(button, "id", OnBadgeChangedHandler);
 * * <p>
 * * 操作方式:
 * * 1. 可以通过BadgeManager.notify(id, number)来设置数量
 * * 2. 也可以通过BadgeManager.notify(id, 0)来清空
 */
public class BadgeManager {


    /**
     * Any number is stored even when no view watches the id yet; with the shared BadgeButton
     * handler, 0 hides the badge.
     */
    static public void notify(String id, int number) {
        sMap.put(id, number);
        if (sViews.containsKey(id)) {
            // A view whose reference was cleared is skipped here and is pruned on the next detach
            // under the same id.
            for (WeakReference<View> reference : sViews.get(id)) {
                View view = reference.get();
                if (view != null)
                    setBadgeNumber(view, number);
            }
        }
    }


    /**
     * @param textView 用于显示角标的TextView
     * @param id       唯一的id
     * @param handler  角标变化时的回调
     */
    static public void watch(TextView textView, String id, OnBadgeChangedHandler handler) {
        // A view that is attached now leaves its old id and joins the new one at once.
        boolean attached = textView.isAttachedToWindow();
        // Must run before the tags are replaced, because detach looks up the set by the id still
        // stored on the view.
        if (attached) BadgeWatcher.instance.onViewDetachedFromWindow(textView);
        textView.setTag(R.id.tag_badge_id, id);
        textView.setTag(R.id.tag_badge_handler, handler);
        // Removing first keeps a single registration when watch is called more than once on the
        // same view.
        textView.removeOnAttachStateChangeListener(BadgeWatcher.instance);
        textView.addOnAttachStateChangeListener(BadgeWatcher.instance);
        if (attached) BadgeWatcher.instance.onViewAttachedToWindow(textView);
    }


    /**
     * Last count for each id, read on attach so a newly shown view starts with the current value.
     */
    static HashMap<String, Integer> sMap = new HashMap<>();
    /**
     * Views per id, held weakly so registration does not keep them alive; WeakReference compares
     * by identity, so each add creates a new set entry.
     */
    static HashMap<String, Set<WeakReference<View>>> sViews = new HashMap<>();

    /**
     * Views without a handler tag are left untouched; invalidate requests a redraw after the
     * handler changes the badge.
     */
    static void setBadgeNumber(View view, int number) {
        OnBadgeChangedHandler handler = (OnBadgeChangedHandler) view.getTag(R.id.tag_badge_handler);
        if (null != handler) {
            handler.onBadgeChanged(view, number);
            view.invalidate();
        }
    }

    /**
     * Shared handler to pass to watch for BadgeButton views.
     */
    public static final OnBadgeChangedHandler BADGE_BUTTON_HANDLER = new BadgeButtonHandler();

    /**
     * 回调接口
     */
    public interface OnBadgeChangedHandler {
        void onBadgeChanged(View view, int number);
    }

    /**
     * 实现了BadgeButton的角标变化
     */
    static class BadgeButtonHandler implements OnBadgeChangedHandler {
        @Override
        public void onBadgeChanged(View view, int number) {
            // Views of any other type are ignored.
            if (view instanceof BadgeButton) {
                BadgeButton button = (BadgeButton) view;
                // Example: -3 shows an empty badge, 150 shows "99+", 7 shows "7"; for 0 the text
                // is left as it was and only visibility is turned off.
                if (number != 0) {
                    if (number < 0)
                        button.setBadgeText("");
                    else if (number > 99)
                        button.setBadgeText("99+");
                    else
                        button.setBadgeText(number + "");
                }
                button.setBadgeVisible(number != 0);
            }
        }
    }


    /**
     * One instance serves every watched view, so attach and detach events keep sViews in step with
     * the views on screen.
     */
    static class BadgeWatcher implements View.OnAttachStateChangeListener {
        public static final BadgeWatcher instance = new BadgeWatcher();

        @Override
        public void onViewAttachedToWindow(View v) {
            String id = (String) v.getTag(R.id.tag_badge_id);
            // Views with no id tag, or an empty one, are not tracked.
            if (TextUtils.isEmpty(id)) return;

            if (!sViews.containsKey(id))
                sViews.put(id, new HashSet<WeakReference<View>>());
            // Attaching the same view twice without a detach adds two references, and its handler
            // then runs twice per notify.
            sViews.get(id).add(new WeakReference<>(v));

            if (sMap.containsKey(id)) // 第一次显示时主动更新
                setBadgeNumber(v, sMap.get(id));
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            String id = (String) v.getTag(R.id.tag_badge_id);
            if (TextUtils.isEmpty(id)) return;

            if (sViews.containsKey(id)) {
                Iterator<WeakReference<View>> reference = sViews.get(id).iterator();
                while (reference.hasNext()) {
                    WeakReference<View> stored = reference.next();
                    // Matches by identity and also drops references whose view was collected; an
                    // emptied set stays in the map.
                    if (stored.get() == null || stored.get() == v)
                        reference.remove();
                }
            }
        }
    }
}

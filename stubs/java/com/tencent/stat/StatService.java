// Stand-in for Tencent MTA statistics (not served; an outside analytics service): counts the pages
// (activities) the user resumes, in place of reporting them.
package com.tencent.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    static final Map<String, Integer> pageViews = new HashMap<>();

    public static void registerActivityLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) {
                String name = a.getClass().getName();
                Integer n = pageViews.get(name);
                pageViews.put(name, n == null ? 1 : n + 1);
            }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
    }
}

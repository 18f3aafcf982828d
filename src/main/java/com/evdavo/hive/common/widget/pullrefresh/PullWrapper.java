package com.evdavo.hive.common.widget.pullrefresh;

import android.view.View;

/**
 * Makes a child of PullRefreshLayout pullable: the header side is ready while the child cannot
 * scroll further up, the footer side while it cannot scroll further down, and a pull moves the
 * child by the offset.
 */
class PullWrapper implements IPull {
    private final View view;

    private PullWrapper(View view) {
        this.view = view;
    }

    /**
     * Null for the header and footer indicators, which are not pulled content.
     */
    static IPull wrap(View view) {
        if (view instanceof IPullIndicator) return null;
        return view instanceof IPull ? (IPull) view : new PullWrapper(view);
    }

    @Override
    public boolean isHeaderReady() {
        return !view.canScrollVertically(-1);
    }

    @Override
    public boolean isFooterReady() {
        return !view.canScrollVertically(1);
    }

    @Override
    public void pullTo(boolean isHeader, float y) {
        view.setTranslationY(y);
    }
}

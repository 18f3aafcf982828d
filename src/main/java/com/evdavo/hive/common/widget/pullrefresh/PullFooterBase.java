/*
 * Base for footers: content height and max height both equal the measured height, so a pull is
 * capped at the footer's full height and becomes READY only there. onPulling does nothing unless a
 * subclass overrides it.
 */
package com.evdavo.hive.common.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加载更多
 */

public abstract class PullFooterBase extends FrameLayout implements IPullIndicator {
    public PullFooterBase(Context context) {
        this(context, null);
    }

    public PullFooterBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullFooterBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getMaxHeight() {
        return getMeasuredHeight();
    }

    /**
     * The drag ratio the layout reports on every move is ignored by default.
     */
    @Override
    public void onPulling(float ratio) {
    }

    @Override
    public abstract void onState(PullState state);
}

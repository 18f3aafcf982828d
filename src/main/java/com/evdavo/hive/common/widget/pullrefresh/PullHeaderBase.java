/*
 * Base for headers: content height and max height both equal the measured height, so a pull is
 * capped at the header's full height and turns READY only at that point. onPulling is a no-op
 * unless a subclass overrides it.
 */
package com.evdavo.hive.common.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新
 */

public abstract class PullHeaderBase extends FrameLayout implements IPullIndicator {
    public PullHeaderBase(Context context) {
        this(context, null);
    }

    public PullHeaderBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullHeaderBase(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Drag ratios reported on each move are ignored by default.
     */
    @Override
    public void onPulling(float ratio) {
    }

    @Override
    public abstract void onState(PullState state);
}

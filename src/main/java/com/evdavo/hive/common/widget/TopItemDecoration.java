/*
 * Gives the list's first row a top offset of the given pixels; every other row, and the other
 * three sides, get zero.
 */
package com.evdavo.hive.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) above the first row of a list.
 */
public class TopItemDecoration extends RecyclerView.ItemDecoration {
    private final int top;

    public TopItemDecoration(int top) {
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? top : 0, 0, 0);
    }
}

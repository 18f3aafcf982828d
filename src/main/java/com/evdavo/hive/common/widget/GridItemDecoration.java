/*
 * Gives RecyclerView grid items their spacing from a gap size and a column count. With two
 * columns, the gap between the columns is split in half across the two items; with any other
 * count, every item gets the full gap on both sides and twice the gap below.
 */
package com.evdavo.hive.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int space, num;

    public GridItemDecoration(int space, int num) {
        this.space = space;
        this.num = num;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildLayoutPosition(view);

        // Example for num 2 and space 20: even positions (left column) get left 0 and right 10,
        // and odd positions get left 10 and right 0. The middle gap totals 20 and the outer edges
        // stay flush.
        if (num == 2) {
            if (pos % num == 0) {
                outRect.left = 0;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = 0;
            }
            outRect.bottom = space;
        } else {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space * 2;
        }
    }

    private void verticalColumnOne(Rect outRect, int column, int totalCount) {
        if (column == 0) {
            outRect.set(0, 0, space / 2, space);
        } else {
            outRect.set(space / 2, 0, space / 2, space);
        }
    }
}

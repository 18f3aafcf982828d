// Stand-in for the unserved ezy.ui library: a divider after every item but the last, that a VisibilityProvider may hide.
package ezy.ui.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final Drawable mDrawable;
    protected final int mSize;
    private final VisibilityProvider mVisibility;

    protected FlexibleDividerDecoration(Drawable drawable, int size, VisibilityProvider visibility) {
        mDrawable = drawable == null ? new ColorDrawable(0xFFE1E1E1) : drawable;
        mSize = size >= 0 ? size : Math.max(1, mDrawable.getIntrinsicHeight());
        mVisibility = visibility;
    }

    /** Whether the item at this adapter position has a divider after it. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) return false;
        return mVisibility == null || !mVisibility.shouldHideDivider(position, parent);
    }

    /** Where the divider under this child goes. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent.getChildAdapterPosition(view), parent) ? mSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue;
            mDrawable.setBounds(dividerBounds(parent, child));
            mDrawable.draw(c);
        }
    }
}

// Stand-in for the unserved ezy.ui library: horizontal dividers between the rows of a vertical list.
package ezy.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int mLeft, mRight;

    HorizontalDividerItemDecoration(Builder b) {
        super(b.drawable, b.size, b.visibility);
        mLeft = b.left;
        mRight = b.right;
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        int top = child.getBottom() + (int) child.getTranslationY();
        return new Rect(parent.getPaddingLeft() + mLeft, top, parent.getWidth() - parent.getPaddingRight() - mRight, top + mSize);
    }

    public static class Builder {
        private final Context context;
        Drawable drawable;
        int size = -1, left, right;
        VisibilityProvider visibility;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int resId) {
            drawable = ContextCompat.getDrawable(context, resId);
            return this;
        }

        public Builder color(int color) {
            drawable = new ColorDrawable(color);
            return this;
        }

        public Builder size(int px) {
            size = px;
            return this;
        }

        public Builder margin(int left, int right) {
            this.left = left;
            this.right = right;
            return this;
        }

        public Builder margin(int both) {
            return margin(both, both);
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            visibility = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}

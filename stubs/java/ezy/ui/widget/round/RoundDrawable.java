// Stand-in for the unserved ezy.ui library: a rounded background (a pill unless a radius is given) in one colour or a left-to-right gradient.
package ezy.ui.widget.round;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {
    private float mRadius = -1;

    public RoundDrawable(int color) {
        setOrientation(Orientation.LEFT_RIGHT);
        setColor(color);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        setCornerRadius(radius);
    }

    /** Two or more colours make a gradient; one colour fills it. */
    public void setGradientColors(int[] colors) {
        if (colors == null || colors.length == 0) return;
        if (colors.length == 1) setColor(colors[0]);
        else setColors(colors);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadius < 0) setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}

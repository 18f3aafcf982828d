// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): a text title whose colour moves from
// grey to black as it is entered, and back as it is left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * These colours are fixed in this stub; the library lets callers change the normal and
     * selected colours through setters.
     */
    protected int mNormalColor = Color.GRAY, mSelectedColor = Color.BLACK;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(mNormalColor);
    }

    private static int blend(float f, int from, int to) {
        int a = Color.alpha(from), r = Color.red(from), g = Color.green(from), b = Color.blue(from);
        return Color.argb((int) (a + (Color.alpha(to) - a) * f), (int) (r + (Color.red(to) - r) * f),
                (int) (g + (Color.green(to) - g) * f), (int) (b + (Color.blue(to) - b) * f));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }
}

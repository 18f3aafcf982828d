// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): a rounded line under the current
// title, inset by xOffset at each side, sliding to the next title with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private float mLineWidth, mLineHeight, mXOffset, mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitles = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public float getLineWidth() { return mLineWidth; }
    /**
     * The width is stored but nothing in this stub reads it, so the line always spans the title
     * minus xOffset; the library uses it when the indicator's mode is set to an exact width.
     */
    public void setLineWidth(float w) { mLineWidth = w; }
    public float getLineHeight() { return mLineHeight; }
    public void setLineHeight(float h) { mLineHeight = h; }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float x) { mXOffset = x; }
    public float getRoundRadius() { return mRoundRadius; }
    public void setRoundRadius(float r) { mRoundRadius = r; }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        mTitles = titles;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (position < 0 || position >= mTitles.size()) return;
        View a = mTitles.get(position), b = mTitles.get(Math.min(position + 1, mTitles.size() - 1));
        float left = a.getLeft() + mXOffset + (b.getLeft() - a.getLeft()) * offset;
        float right = a.getRight() - mXOffset + (b.getRight() - a.getRight()) * offset;
        mLine.set(left, getHeight() - mLineHeight, Math.max(left, right), getHeight());
        // The colour is chosen per position without blending, whereas the library mixes the
        // current and next colours by the scroll offset.
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(position % mColors.size()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}

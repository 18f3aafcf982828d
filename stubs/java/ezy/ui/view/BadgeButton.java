// Stand-in for the unserved ezy.ui library: a TextView with an icon above its text and a red badge at the icon's top right.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class BadgeButton extends TextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mBadgeText = "";
    private boolean mBadgeVisible;

    public BadgeButton(Context context) {
        this(context, null);
    }

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getIcon() {
        return getCompoundDrawables()[1];
    }

    public void setIcon(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public String getBadgeText() {
        return mBadgeText;
    }

    public void setBadgeText(String text) {
        mBadgeText = text == null ? "" : text;
        invalidate();
    }

    public boolean isBadgeVisible() {
        return mBadgeVisible;
    }

    public void setBadgeVisible(boolean visible) {
        mBadgeVisible = visible;
        invalidate();
    }

    /** An icon keeps the button shown: a tab with no title hides its text view, and this button is both. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility == GONE && getIcon() != null ? VISIBLE : visibility);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mBadgeVisible) return;
        float d = getResources().getDisplayMetrics().density;
        float r = mBadgeText.isEmpty() ? 4 * d : 8 * d;
        Drawable icon = getIcon();
        float cx = getWidth() / 2f + (icon == null ? 0 : icon.getBounds().width() / 2f);
        float cy = getPaddingTop() + r;
        mPaint.setColor(0xFFFF3B30);
        canvas.drawCircle(cx, cy, r, mPaint);
        if (mBadgeText.isEmpty()) return;
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextSize(10 * d);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mBadgeText, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}

// Stand-in for the unserved ezy.ui library (its package is spelled "veiw"): a TextView that also draws a
// grey sub text at its right end, left of the right compound drawable.
package ezy.ui.veiw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class SubTextView extends TextView {
    private CharSequence mSubText;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SubTextView(Context context) {
        this(context, null);
    }

    public SubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF999999);
        mPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public CharSequence getSubText() {
        return mSubText;
    }

    public void setSubText(CharSequence text) {
        mSubText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mSubText)) return;
        mPaint.setTextSize(getTextSize() * 0.9f);
        int x = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
        String text = mSubText.toString();
        canvas.drawText(text, 0, text.length(), x + getScrollX(), getBaseline(), mPaint);
    }
}

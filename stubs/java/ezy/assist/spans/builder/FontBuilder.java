// Stand-in for the unserved ezy.assist library (spans): text in one size (dp), colour and weight.
package ezy.assist.spans.builder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FontBuilder implements SpanBuilder {
    private final CharSequence mText;
    private final int mSize, mColor;
    private boolean mBold;

    public FontBuilder(CharSequence text, int size, int color) {
        mText = text == null ? "" : text;
        mSize = size;
        mColor = color;
    }

    public FontBuilder bold() {
        mBold = true;
        return this;
    }

    @Override
    public CharSequence build() {
        SpannableString s = new SpannableString(mText);
        int f = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        s.setSpan(new AbsoluteSizeSpan(mSize, true), 0, s.length(), f);
        s.setSpan(new ForegroundColorSpan(mColor), 0, s.length(), f);
        if (mBold) s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), f);
        return s;
    }
}

// Stand-in for the unserved ezy.assist library (spans): a block of pieces and line breaks, optionally aligned.
package ezy.assist.spans.builder;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;

public class BlockBuilder implements SpanBuilder {
    private final SpannableStringBuilder mText = new SpannableStringBuilder();
    private final Layout.Alignment mAlignment;

    public BlockBuilder() {
        this(null);
    }

    public BlockBuilder(Layout.Alignment alignment) {
        mAlignment = alignment;
    }

    public BlockBuilder add(SpanBuilder piece) {
        mText.append(piece.build());
        return this;
    }

    public BlockBuilder br() {
        mText.append('\n');
        return this;
    }

    @Override
    public CharSequence build() {
        SpannableStringBuilder s = new SpannableStringBuilder(mText);
        if (mAlignment != null)
            s.setSpan(new AlignmentSpan.Standard(mAlignment), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }
}

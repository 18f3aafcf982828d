// Stand-in for the unserved ezy.assist library (spans): entry points of the span builders.
package ezy.assist.spans;

import android.text.Layout;

import ezy.assist.spans.builder.BlockBuilder;
import ezy.assist.spans.builder.FontBuilder;

public class Spans {
    public static BlockBuilder center() {
        return new BlockBuilder(Layout.Alignment.ALIGN_CENTER);
    }

    public static FontBuilder font(CharSequence text, int sizeDp, int color) {
        return new FontBuilder(text, sizeDp, color);
    }
}

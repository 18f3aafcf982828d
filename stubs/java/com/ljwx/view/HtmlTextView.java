// Stand-in for HtmlTextView (com.ljwx.view; not served): a TextView that shows its left, centre and right
// parts (joined by the split string) as HTML; setTvString sets the whole HTML text at once.
package com.ljwx.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    private String mLeft = "", mCenter = "", mRight = "", mSplit = "";

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftString(String s) { mLeft = s; show(); }

    public void setCenterString(String s) { mCenter = s; show(); }

    public void setRightString(String s) { mRight = s; show(); }

    public void setSplitString(String s) { mSplit = s; show(); }

    public void setTvString(String html) {
        setText(Html.fromHtml(html));
    }

    private void show() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{mLeft, mCenter, mRight}) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append(mSplit);
            sb.append(part);
        }
        setText(Html.fromHtml(sb.toString()));
    }
}

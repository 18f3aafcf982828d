// Stand-in for the unserved ezy.ui library: a centred TextView on a RoundDrawable, whose colour is taken from android:background.
package ezy.ui.widget.round;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RoundText extends TextView {
    public RoundText(Context context) {
        this(context, null);
    }

    public RoundText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable bg = getBackground();
        setBackground(new RoundDrawable(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0xFFFFE15A));
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null)
            setGravity(Gravity.CENTER);
    }
}

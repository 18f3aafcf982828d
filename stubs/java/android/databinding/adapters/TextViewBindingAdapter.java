// Stand-in for com.android.databinding:adapters (not served; the runtime is): the TextView setters that
// generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged (a Spanned compares whole, other text by characters). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text instanceof Spanned ? text.equals(old) : (text != null && text.toString().contentEquals(old))) return;
        view.setText(text);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(d[0], d[1], drawable, d[3]);
    }
}

/*
 * A read-only, selectable text field built on an editable text widget. getDefaultEditable returns
 * false so the text cannot be typed into, and the two-argument constructor clears the background,
 * turns on selection and zeroes a private cursor field through reflection.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class CopyTextView extends AppCompatEditText {
    /**
     * Only the two-argument constructor does the background, selection and cursor setup; this
     * constructor and the three-argument one leave the widget defaults.
     */
    public CopyTextView(Context context) {
        super(context, null);
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setTextIsSelectable(true);

        // If the private field cannot be found or set, the exception is swallowed and the view
        // keeps its normal cursor.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(this, 0);  //去掉光标
        } catch (Exception ignored) {
        }
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean getDefaultEditable() {
        return false;
    }
}

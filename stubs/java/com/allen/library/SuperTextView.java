// Stand-in for SuperTextView (com.allen.library; not served): a row with left (and left-top), centre and
// right texts, a right icon and a check box, each with its listener. The layout gives the check box its word
// (app:sCheckBoxText, declared in the app's attrs.xml); a tap on the word toggles the box.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    public interface OnLeftTvClickListener { void onClickListener(); }

    public interface OnCenterTvClickListener { void onClickListener(); }

    public interface OnRightTvClickListener { void onClickListener(); }

    public interface OnRightImageViewClickListener { void onClickListener(ImageView imageView); }

    public interface OnCheckBoxCheckedChangeListener { void onCheckedChanged(CompoundButton buttonView, boolean isChecked); }

    private final TextView mLeftTop, mLeft, mCenter, mRight;
    private final ImageView mRightImage;
    private final CheckBox mCheckBox;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        mLeftTop = new TextView(context);
        mLeft = new TextView(context);
        left.addView(mLeftTop);
        left.addView(mLeft);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCenter = new TextView(context);
        mCenter.setGravity(Gravity.CENTER);
        addView(mCenter, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRight = new TextView(context);
        mRight.setGravity(Gravity.END);
        addView(mRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightImage = new ImageView(context);
        addView(mRightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCheckBox = new CheckBox(context);
        addView(mCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This stub reads only sCheckBoxText from the layout; the SuperTextView library also reads
        // attributes such as sLeftTextString, sCenterTextString and sRightTextString, so texts set
        // that way in XML stay empty here.
        int word = context.getResources().getIdentifier("sCheckBoxText", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { word });
        mCheckBox.setText(a.getText(0));
        a.recycle();
    }

    public SuperTextView setLeftString(CharSequence text) { mLeft.setText(text); return this; }

    public SuperTextView setCenterString(CharSequence text) { mCenter.setText(text); return this; }

    public SuperTextView setRightString(CharSequence text) { mRight.setText(text); return this; }

    private static void bold(TextView tv, boolean bold) {
        tv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public SuperTextView setLeftTopTextIsBold(boolean bold) { bold(mLeftTop, bold); return this; }

    public SuperTextView setLeftTextIsBold(boolean bold) { bold(mLeft, bold); return this; }

    public SuperTextView setCenterTextIsBold(boolean bold) { bold(mCenter, bold); return this; }

    public SuperTextView setRightTextIsBold(boolean bold) { bold(mRight, bold); return this; }

    public SuperTextView setLeftTvClickListener(final OnLeftTvClickListener l) {
        mLeft.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { l.onClickListener(); }
        });
        return this;
    }

    public SuperTextView setCenterTvClickListener(final OnCenterTvClickListener l) {
        mCenter.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { l.onClickListener(); }
        });
        return this;
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener l) {
        mRight.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { l.onClickListener(); }
        });
        return this;
    }

    public SuperTextView setRightImageViewClickListener(final OnRightImageViewClickListener l) {
        mRightImage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { l.onClickListener(mRightImage); }
        });
        return this;
    }

    public SuperTextView setCheckBoxCheckedChangeListener(final OnCheckBoxCheckedChangeListener l) {
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton b, boolean checked) { l.onCheckedChanged(b, checked); }
        });
        return this;
    }
}

/*
 * A text view that animates its shown number to each value passed to setNewValue, driven by a
 * RiseAnimator whose listener writes six-decimal text on every frame. Only the two-argument
 * constructor attaches that listener.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.evdavo.hive.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class RiseTextView extends android.support.v7.widget.AppCompatTextView{
    private RiseAnimator mRise = new RiseAnimator();

    public RiseTextView(Context context) {
        super(context,null);
    }

    public RiseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, R.styleable.RiseTextView).recycle();
        initRise();
    }

    private void initRise(){
        mRise.listen((animation)->{
            // Six decimals with a dot in every locale, matching setNewValue, so the current text
            // always parses back as a number.
            setText(new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US)).format(animation.getAnimatedValue()));
        });
    }

    /** 设置新的数值, 当数值不符 普通数值格式的时候.. 则抛弃
     * @param newValue 新的值..
     */
    public void setNewValue(double newValue){
        // Empty text is treated as zero, so the first call animates up from 0.
        if(TextUtils.isEmpty(getText().toString())) setText("0.000000");
        // Only plain decimal text is accepted: an optional sign, then digits with an optional dot.
        // Anything else, such as "1,234.5", skips the update entirely.
        if(Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$").matcher(getText()).matches()){
            Log.e("ljwx-old-",getText().toString());
            mRise.rise(Double.parseDouble(getText().toString()), newValue);
            // The target is written straight after starting, so a later call reads it as its
            // starting point even if this animation is still running.
            setText(String.format(Locale.US, "%.6f",newValue));//当前值=新值..
        }
    }
}

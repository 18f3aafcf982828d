/*
 * Binding adapters for plain TextViews: HTML text, underline toggling, a two-step text size,
 * animated numbers and nickname text. It also declares a binding method that maps android:lines to
 * setLines.
 */
package com.evdavo.hive.common.adapter;

import android.animation.ValueAnimator;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.Paint;
import android.text.Html;
import android.widget.TextView;

import com.evdavo.hive.common.widget.RiseAnimator;
import com.evdavo.hive.common.widget.RiseTextView;

import java.text.DecimalFormat;

@BindingMethods({
        @BindingMethod(attribute = "android:lines", method = "setLines", type = TextView.class)
})
public class TextViewAdapter {


    @BindingAdapter("html")
    static public void adapt_html(TextView textView, String string) {

        if (string==null){
            textView.setText("");
        }else {
            // Null input clears the text rather than passing null to Html.fromHtml.
            textView.setText(Html.fromHtml(string));
        }
    }

    @BindingAdapter("underline")
    static public void adapt_underline(TextView textView, boolean isUnderline) {
        if (isUnderline) {
            // This replaces all existing paint flags with underline plus antialias. False clears
            // the underline alone.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.getPaint().setAntiAlias(true);
        } else {
            textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }


    @BindingAdapter("textsize")
    static public void adapt_textsize(TextView textView, int size) {
        // Only 1 selects 12sp; any other value, 0 included, gives 10sp.
        if (size == 1) {
            textView.setTextSize(12);
        } else {
            textView.setTextSize(10);
        }
    }

    @BindingAdapter("rise")
    static public void adapt_rise(TextView textView, String num) {

        // num is parsed without a format check, so null or non-numeric text makes
        // Double.parseDouble throw here.
        new RiseAnimator().listen(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Example: an animated value of 2.25 is shown as "2.250000".
                textView.setText(new DecimalFormat("0.000000").format(animation.getAnimatedValue()));
            }
        }).riseTo( Double.parseDouble(num));
    }

    @BindingAdapter("rise_loop")
    static public void adaptRiseLoop(RiseTextView riseTextView, String num) {

       // Same parse rule: null or non-numeric text throws before RiseTextView is called.
       riseTextView.setNewValue(Double.parseDouble(num));
    }
    @BindingAdapter("nickname")
    static public void adapt_nickName(TextView textView, String nickname) {
        textView.setText(nickname);
    }

    @BindingAdapter("countdown")
    static public void adapt_countdown(TextView textView, String date) {


    }

}

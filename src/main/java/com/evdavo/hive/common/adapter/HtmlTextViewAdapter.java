/*
 * Data-binding adapters that write bound strings into the left, center, right, tv and split parts
 * of an HtmlTextView, plus two that animate a numeric string into the center or left part. The
 * plain adapters clear the whole view's text on null, not just one part. The rise adapters create
 * a RiseAnimator whose update listener formats each animated value with six decimals. They start
 * it only when the string is a plain number, and then also write the parsed value to the part
 * directly.
 */
package com.evdavo.hive.common.adapter;

import android.animation.ValueAnimator;
import android.databinding.BindingAdapter;
import android.text.TextUtils;

import com.evdavo.hive.common.widget.RiseAnimator;
import com.ljwx.view.HtmlTextView;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTextViewAdapter
{

    @BindingAdapter("htvLeftString")
    static public void adapt_left(HtmlTextView textView, String string) {

        // Null clears the view's full text through setText, not only the left part.
        if (string==null){
            textView.setText("");
        }else {
            textView.setLeftString(string);
        }
    }
    @BindingAdapter("htvCenterString")
    static public void adapt_center(HtmlTextView textView, String string) {

        if (string==null){
            textView.setText("");
        }else {
            textView.setCenterString(string);
        }
    }
    @BindingAdapter("htvRightString")
    static public void adapt_right(HtmlTextView textView, String string) {

        if (string==null){
            textView.setText("");
        }else {
            textView.setRightString(string);
        }
    }
    @BindingAdapter("htvTvString")
    static public void adapt_tv(HtmlTextView textView, String string) {

        if (string==null){
            textView.setText("");
        }else {
            textView.setTvString(string);
        }
    }
    @BindingAdapter("htvTvSplitString")
    static public void adapt_split(HtmlTextView textView, String string) {

        if (string==null){
            textView.setText("");
        }else {
            textView.setSplitString(string);
        }
    }

    /**
     * 数字滚动显示到中间文字
     */
    @BindingAdapter("rise_center")
    static public void adapt_rise(HtmlTextView textView, String num) {

        // A new animator is created for each binding call.
        RiseAnimator riseAnimator = new RiseAnimator();

        riseAnimator.listen(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Example: an animated value of 1.5 is shown as "1.500000"; a new DecimalFormat is
                // built for every frame.
                textView.setCenterString(new DecimalFormat("0.000000").format(animation.getAnimatedValue()));
            }
        });
        // Null or empty input returns before any animation starts, leaving the text as it was.
        if (TextUtils.isEmpty(num)){

            return;
        }
        // Only a plain number (an optional sign, digits and at most one dot) is parsed; other
        // text leaves the view unchanged.
        Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        // Examples: "12", "-3.", "+.5" and "0.25" match; "1e5", "1,000" and "12a" do not.
        Matcher matcher = pattern.matcher(num);
        if (matcher.matches()){
            double value = Double.parseDouble(num);
            riseAnimator.riseTo( value);
            // value+"" goes through Double.toString, so an input of "5" is written as "5.0".
            textView.setCenterString(value+"");
        }

    }

    /**
     * Same flow as adapt_rise, but it writes to the left part; the pattern accepts the same
     * strings.
     */
    @BindingAdapter("rise_left")
    static public void adapt_rise_left(HtmlTextView textView, String num) {

        RiseAnimator riseAnimator = new RiseAnimator();

        riseAnimator.listen(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                textView.setLeftString(new DecimalFormat("0.000000").format(animation.getAnimatedValue()));
            }
        });
        if (TextUtils.isEmpty(num)){
            return;
        }
        Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        Matcher matcher = pattern.matcher(num);
        if (matcher.matches()){
            double value = Double.parseDouble(num);
            riseAnimator.riseTo( value);
            // As in adapt_rise, an input of "5" is written as "5.0".
            textView.setLeftString(value+"");
        }

    }
}

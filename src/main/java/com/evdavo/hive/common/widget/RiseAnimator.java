/*
 * A one-second linear ValueAnimator over Double values, used to count a number up or down. The
 * TextView listeners print each frame with the DecimalFormat given at construction. listen keeps
 * only one update listener at a time. rise animates forward and records its target for riseTo;
 * down uses a reversed evaluator and records its low value for downTo.
 */
package com.evdavo.hive.common.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 将Double的值动态上升或减小到指定值.. 之后将格式化进行显示.
 *
 */
public class RiseAnimator extends ValueAnimator {
    static TypeEvaluator<Double> DOUBLE_EVALUATOR = new TypeEvaluator<Double>() {
        @Override
        public Double evaluate(float fraction, Double startValue, Double endValue) {
            // Plain linear interpolation: start 10, end 20 and fraction 0.25 give 12.5.
            return startValue + ((endValue) - startValue) * fraction ;
        }
    };

    static TypeEvaluator<Double> DOUBLE_EVALUATOR_DOWN = new TypeEvaluator<Double>() {
        @Override
        public Double evaluate(float fraction, Double startValue, Double endValue) {
            // Runs from end back toward start. With start 5, end 20 and fraction 0.25 this gives
            // 20 − 15 × 0.25 = 16.25, reaching 5 at fraction 1. Because down passes (down, last),
            // the shown value falls from last to down.
            return endValue - (endValue - startValue ) * fraction ;
        }
    };

    private final DecimalFormat mFormat;
    private double mValue = 0;
    private double mDownValue = 0;
    private AnimatorUpdateListener mListener;

    public RiseAnimator(){
        setInterpolator(new LinearInterpolator());
        setDuration(1000);
        mFormat = new DecimalFormat();
    }

    /**
     *指定格式化的方式
     */
    public RiseAnimator(String format){
        setInterpolator(new LinearInterpolator());
        setDuration(1000);
        mFormat = new DecimalFormat(format);
    }

    public RiseAnimator listen(final TextView textView){
        return listen((animation) -> textView.setText(mFormat.format(animation.getAnimatedValue())));
    }

    public RiseAnimator listen(final TextView textView, String text){
        textView.setText(text);
        return listen((animation) -> textView.setText(mFormat.format(animation.getAnimatedValue())));
    }

    public RiseAnimator listen(AnimatorUpdateListener listener){
        // The previous listener is removed first, so repeated listen calls do not stack text
        // updates.
        if(mListener != null){
            removeUpdateListener(mListener);
        }
        mListener = listener;
        addUpdateListener(listener);
        return this;
    }

    /* 上涨到对应金额*/
    public void riseTo(double rise) {
        // Starts from the previous rise target, which is 0 before the first rise. Calling
        // riseTo(50) and then riseTo(80) animates 0→50 and then 50→80.
        rise(mValue,rise);
    }

    /**
     * 上涨方法
     * @param from  涨前金额
     * @param to   涨后金额
     */
    public void rise(double from,double to){
        // If either argument is NaN, it returns without recording anything or starting.
        if(Double.isNaN(from) || Double.isNaN(to)) return;
        mValue = to;
        this.setObjectValues(from,to);
        this.setEvaluator(DOUBLE_EVALUATOR);
        start();
    }

    public void downTo(double down){
        // On the first call, or whenever the recorded value is 0, it animates from down to down,
        // so nothing visibly moves, and it records down. Later calls fall from the recorded value:
        // downTo(30) then downTo(10) holds at 30, then falls 30→10.
        down(down,mDownValue == 0 ? down : mDownValue);
    }

    /**
     *跌 跟涨不一样是  跌后金额不可以大于涨前的.. 否则上涨的时候 上涨金额会停留在跌前最低金额
     */
    public void down(double down,double last){
        if(Double.isNaN(down) || Double.isNaN(last)) return;
        mDownValue = down;
        this.setObjectValues(down,last);
        this.setEvaluator(DOUBLE_EVALUATOR_DOWN);
        start();
    }
}

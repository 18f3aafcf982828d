/*
 * Holds one bee animation view, its facing and top margin.
 */
package com.evdavo.hive.module.honeybee.data;

import com.airbnb.lottie.LottieAnimationView;

public class LottieAnimationBean {
    public LottieAnimationView view;
    public boolean isLeftOritation;
    public int topMargin;
}

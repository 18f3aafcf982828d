/*
 * Extends the library's round-corner progress bar, supplying its own layout and reading a text
 * colour, a text size and a text string from its styleable. The view-setup and drawing hooks it
 * overrides have empty bodies, so any drawing comes from what the base class does with the
 * inflated layout.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.evdavo.hive.R;

public class RndCornerProgressBar extends BaseRoundCornerProgressBar {
    /**
     * Size in dp, converted with dp2px when attribute index 1 is absent.
     */
    protected static final int DEFAULT_TEXT_SIZE = 10;
    private ImageView imageProgress;
    private LinearLayout progressBg,layoutProgress;
    private int colorTextProgress,textProgressSize;
    private String textProgress = "0%";

    public RndCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RndCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int initLayout(){
        return R.layout.rnd_corner_progress_bar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initStyleable(Context context, AttributeSet attrs) {
        // Index 0 is the text colour (default white), 1 is the text size and 2 is the text string.
        // getString yields null when attribute 2 is unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RndCornerProgressBar);
        colorTextProgress = typedArray.getColor(
                0,
                Color.WHITE);
        textProgressSize = (int) typedArray.getDimension(1,
                dp2px(DEFAULT_TEXT_SIZE));
        textProgress = typedArray.getString(2);
        typedArray.recycle();
    }

    @Override
    protected void onViewDraw(){
        drawImageProgress();
    }

    private void drawImageProgress(){

    }

    /**
     * The base class's progress-drawing step is left empty here, so nothing is drawn into the
     * given layout.
     */
    @Override
    protected void drawProgress(LinearLayout layout, float width, float progressRadius, float radius, int leftColor,
                                int rightColor, int backgroundColor, boolean reverse){
    }
}

/*
 * Header indicator inflated from its own layout, with an icon that spins while loading and a hint
 * text that follows the pull state. Its ready threshold is the height of the inner indicator view,
 * while the base class caps the pull at the whole header's height. The hint colour comes from the
 * textColor attribute.
 */
package com.evdavo.hive.common.widget.pullrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavo.hive.R;

public class PullHeader extends PullHeaderBase {

    public PullHeader(Context context) {
        this(context, null);
    }

    public PullHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView vIcon;
    private View vIndicator;
    private TextView vHint;

    private int mColor;
    private Animation mAnim;
    private SoundPool mSound;
    private PullState mState = PullState.NORMAL;

    public PullHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.pullrefresh_header, this);
        // Reads textColor, gray when absent; the value is kept in a field because the hint view is
        // only looked up later, in onFinishInflate.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        mColor = array.getColor(0, Color.GRAY);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vIndicator = findViewById(R.id.indicator);
        vIcon = findViewById(R.id.icon);
        vHint = findViewById(R.id.title);
        vHint.setTextColor(mColor);

        // One full turn every 150 ms, repeated until the icon's animation is cleared.
        mAnim = new RotateAnimation(0, 360);
        mAnim.setDuration(150);
        mAnim.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public int getContentHeight() {
        // For an 80 px indicator inside a 120 px header, the pull turns READY at 80 and stops at
        // 120.
        return vIndicator.getMeasuredHeight();
    }

    @Override
    public void onState(PullState state) {
        switch (state) {
            // NORMAL stops the icon but leaves the last hint text in place.
            case NORMAL:
                vIcon.clearAnimation();

                break;
            case PULLING:
                // The icon is only stopped when the pull drops back below the threshold from
                // READY.
                if (PullState.READY == mState) {
                    vIcon.clearAnimation();
                }
                vHint.setText("下拉刷新");
                break;
            case READY:
                vIcon.clearAnimation();
                vHint.setText("松开刷新");
                break;
            case LOADING:
                vIcon.startAnimation(mAnim);
                vHint.setText("正在刷新");
                break;
            case FAILURE:
                vIcon.clearAnimation();

                vHint.setText("刷新失败");
                break;
        }
        // The state is recorded even for FINISHED, which has no case here.
        mState = state;
    }
}

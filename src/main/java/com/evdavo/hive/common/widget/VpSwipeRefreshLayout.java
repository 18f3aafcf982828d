/*
 * Keeps the swipe-to-refresh layout from stealing horizontal swipes from its children. On DOWN it
 * records the start point. Once a move goes past the touch slop and is more sideways than
 * vertical, it stops intercepting for the rest of that gesture. UP or CANCEL clears that flag, and
 * every other case falls through to the normal swipe-to-refresh interception.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startX;
    private float startY;
    private final int mTouchSlop;
    //判断是否拖动viewpager
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                // With a slop of 8, dx 12 and dy 5 is taken as horizontal and left to the
                // children, while dx 12 and dy 20 goes on to the refresh layout's own check.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                //x轴方向有一点移动，就判定为viewpager的滑动
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

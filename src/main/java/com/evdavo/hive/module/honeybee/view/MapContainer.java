/*
 * Lets a map inside a NestedScrollView pan. Touches within the top 300 dp stop the scroll view
 * from intercepting, while ACTION_UP or touches lower down let it scroll again. setScrollView must
 * be called before any touch arrives.
 */
package com.evdavo.hive.module.honeybee.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evdavo.hive.common.util.Dimen;

public class MapContainer extends FrameLayout {
    private NestedScrollView mScrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView scrollView){
        mScrollView = scrollView;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getY()>Dimen.dp2px(300f)){
            mScrollView.requestDisallowInterceptTouchEvent(false);
        }else{
            mScrollView.requestDisallowInterceptTouchEvent(true);

        }

        // Never intercepts, so child views still receive the touch events.
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view itself, so none passes to its parents.
        return true;
    }
}

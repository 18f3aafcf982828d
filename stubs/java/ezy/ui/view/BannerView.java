// Stand-in for the unserved ezy.ui library: pages made by a factory from a data list, an indicator of the current
// page, and turning to the next page every few seconds once started.
package ezy.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    public interface ViewFactory<T> {
        View create(T data, int position, ViewGroup parent);
    }

    private static final long INTERVAL = 3000;
    private final ViewPager mPager;
    private final Indicator mIndicator;
    private ViewFactory mFactory;
    private List<?> mDataList = new ArrayList<>();
    private boolean mStarted;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mDataList.size();
            if (count > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.select(position);
            }
        });
    }

    public <T> void setViewFactory(ViewFactory<T> factory) {
        mFactory = factory;
    }

    public List<?> getDataList() {
        return mDataList;
    }

    public void setDataList(List<?> list) {
        mDataList = list == null ? new ArrayList<>() : list;
        mPager.setAdapter(new Adapter());
        mIndicator.setCount(mDataList.size());
        mIndicator.select(mPager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void start() {
        mStarted = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    /** Makes each page turn of the pager take this many milliseconds. */
    private void setDuration(ViewPager pager, final int duration) throws Exception {
        Field field = ViewPager.class.getDeclaredField("mScroller");
        field.setAccessible(true);
        Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
        interpolator.setAccessible(true);
        field.set(pager, new Scroller(pager.getContext(), (Interpolator) interpolator.get(null)) {
            @Override
            public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                super.startScroll(startX, startY, dx, dy, duration);
            }
        });
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mFactory.create(mDataList.get(position), position, container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** One dot per page; the current page's dot uses the selected drawable. */
    public static class Indicator extends LinearLayout {
        private Drawable mNormal, mSelected;
        private int mWidth, mHeight;

        public Indicator(Context context) {
            super(context);
            mWidth = mHeight = (int) (6 * getResources().getDisplayMetrics().density);
            mNormal = dot(0x80FFFFFF);
            mSelected = dot(0xFFFFFFFF);
        }

        private static Drawable dot(int color) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(color);
            return d;
        }

        public void setItemDrawable(Drawable normal, Drawable selected) {
            mNormal = normal;
            mSelected = selected;
            setCount(getChildCount());
        }

        public void setItemSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            setCount(getChildCount());
        }

        void setCount(int count) {
            int selected = -1;
            for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).isSelected()) selected = i;
            removeAllViews();
            for (int i = 0; i < count; i++) {
                LayoutParams lp = new LayoutParams(mWidth, mHeight);
                lp.leftMargin = lp.rightMargin = mHeight / 2;
                addView(new View(getContext()), lp);
            }
            select(selected);
        }

        void select(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View dot = getChildAt(i);
                dot.setSelected(i == position);
                Drawable d = i == position ? mSelected : mNormal;
                dot.setBackground(d.getConstantState().newDrawable());
            }
        }
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): a scrolling row of the adapter's
// titles with the indicator over them; it selects, enters and leaves titles as the pager moves and
// keeps the selected title in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private final HorizontalScrollView mScroll;
    private final FrameLayout mContent;
    private final LinearLayout mTitles;
    private final List<IPagerTitleView> mTitleViews = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private int mSelected = -1;

    public CommonNavigator(Context context) {
        super(context);
        mScroll = new HorizontalScrollView(context);
        mScroll.setHorizontalScrollBarEnabled(false);
        mContent = new FrameLayout(context);
        mTitles = new LinearLayout(context);
        mTitles.setGravity(Gravity.CENTER_VERTICAL);
        mContent.addView(mTitles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScroll.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) onAttachToMagicIndicator();
    }

    @Override
    public void onAttachToMagicIndicator() {
        mTitles.removeAllViews();
        mTitleViews.clear();
        if (mIndicator instanceof View) mContent.removeView((View) mIndicator);
        mIndicator = null;
        mSelected = -1;
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitleViews.add(title);
            if (title instanceof View) mTitles.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View)
            mContent.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < mTitles.getChildCount(); i++) views.add(mTitles.getChildAt(i));
            mIndicator.onTitlesLaidOut(views);
            if (mSelected >= 0) mIndicator.onPageScrolled(mSelected, 0, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int n = mTitleViews.size();
        for (int i = 0; i < n; i++) {
            // The direction flag is always true in this stub, whereas the library's navigator
            // works out left-to-right or right-to-left from successive scroll offsets before
            // calling onLeave and onEnter.
            if (i == position) mTitleViews.get(i).onLeave(i, n, offset, true);
            else if (i == position + 1) mTitleViews.get(i).onEnter(i, n, offset, true);
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        int n = mTitleViews.size();
        if (position < 0 || position >= n || position == mSelected) return;
        int old = mSelected;
        mSelected = position;
        for (int i = 0; i < n; i++) {
            if (i == position) {
                mTitleViews.get(i).onEnter(i, n, 1f, true);
                mTitleViews.get(i).onSelected(i, n);
            } else if (old < 0 || i == old) {
                mTitleViews.get(i).onLeave(i, n, 1f, true);
                mTitleViews.get(i).onDeselected(i, n);
            }
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, 0, 0);
        View title = mTitles.getChildAt(position);
        if (title != null) mScroll.smoothScrollTo(Math.max(0, title.getLeft() + title.getWidth() / 2 - mScroll.getWidth() / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Turns vertical drags on its content into a pull-to-refresh at the top and a load-more at the
 * bottom. addView picks out the content (through PullWrapper), a header and a footer.
 * dispatchTouchEvent measures the drag, onPulling moves the active indicator through pullTo, and a
 * release goes through onPulled to onState. onState runs the state changes, calls the listener on
 * LOADING, and onReset animates the offset back through the Scroller and computeScroll. A load is
 * ended only by finish() or failure(), and touches pass straight to the children until then.
 */
package com.evdavo.hive.common.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class PullRefreshLayout extends FrameLayout {

    /**
     * Receives header refreshes, with the page reset to 1, and load-more requests carrying the
     * next page number.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    /**
     * Multiplies the finger distance before it becomes the offset; at 1, a 100 px drag moves the
     * indicator 100 px.
     */
    private static final float OFFSET_RATIO = 1f;

    private OnRefreshListener mRefreshListener;

    protected IPull mPull;
    private Scroller mScroller;

    private int mTouchSlop;

    protected PullHeaderBase vHeader;
    protected PullFooterBase vFooter;
    protected View vPull;
    private PullState mState = PullState.NORMAL;
    /**
     * Page of the last load: set to 1 on refresh, raised by one on each load-more and lowered
     * again by failure().
     */
    private int mPage = 1;

    /**
     * Which side the current pull, scroll-back and listener call belong to; true means the header.
     */
    private boolean mIsHeader = true;
    private boolean mIsPulling = false;
    /**
     * Raw Y where drag measuring starts; it is set to -1 when a gesture ends so that a later event
     * with a ready side can record a new start.
     */
    private float mStartY = 0;
    /**
     * Current indicator offset, positive for the header and negative for the footer.
     */
    private float mOffsetY = 0;

    private boolean mIsRefreshEnabled = true;
    private boolean mIsLoadMoreEnabled = false;
    /**
     * While false, a footer released past its threshold returns to NORMAL without a listener call,
     * and loadMore() does nothing.
     */
    private boolean mHasMoreData = false;
    private boolean mIsAutoLoadMore = false;
    float mStartX = 0;


    public void setIsAutoLoadMore(boolean is) {
        mIsAutoLoadMore = is;
    }

    public void setHasMoreData(boolean data) {
        mHasMoreData = data;
    }


    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mScroller = new Scroller(context, new AccelerateDecelerateInterpolator());

    }

    /**
     * Runs the animation started by startScrollTo: each frame feeds the Scroller's Y to pullTo and
     * asks for another frame until the scroll finishes.
     */
    @Override
    public void computeScroll() {
        if (!mScroller.isFinished()) {
            if (mScroller.computeScrollOffset()) {
                pullTo(mScroller.getCurrY());
                postInvalidateOnAnimation();
            }
        }
        super.computeScroll();
    }

    /**
     * A footer pull needs load-more on, no load running, a footer and content present, and the
     * content reporting footer readiness.
     */
    private boolean isFooterReady() {
        return mIsLoadMoreEnabled && mState != PullState.LOADING && vFooter != null && mPull != null && mPull.isFooterReady();
    }

    /**
     * A header pull needs refresh on, no load running, a header and content present, and the
     * content reporting header readiness.
     */
    private boolean isHeaderReady() {
        return mIsRefreshEnabled && mState != PullState.LOADING && vHeader != null && mPull != null && mPull.isHeaderReady();
    }

    private void autoLoadMore() {
        Log.w("ezy", "autoLoadMore, mIsAutoLoadMore = " + mIsAutoLoadMore + ", isFooterReady = " + isFooterReady());
        if (mIsAutoLoadMore && isFooterReady()) {
            loadMore();
        }
    }

    /**
     * The first child PullWrapper.wrap accepts becomes the content, and the first PullHeaderBase
     * and first PullFooterBase become the indicators. Later children of these kinds are still
     * added but play no part in pulling.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mPull == null) {
            mPull = PullWrapper.wrap(child);
            if (mPull != null) {
                vPull = child;
            }
        }
        if (vHeader == null && child instanceof PullHeaderBase) {
            vHeader = (PullHeaderBase) child;
        } else if (vFooter == null && child instanceof PullFooterBase) {
            vFooter = (PullFooterBase) child;
        }
        super.addView(child, index, params);
    }

    public void setIsLoadMoreEnabled(boolean enabled) {
        mIsLoadMoreEnabled = enabled;
    }

    public void setIsRefreshEnabled(boolean enabled) {
        mIsRefreshEnabled = enabled;
    }

    /**
     * Animates from the current offset to the target over a time equal to the distance in px,
     * clamped to 300-600 ms: 120 px gives 300 ms, 450 px gives 450 ms, 900 px gives 600 ms.
     */
    private void startScrollTo(float i) {
        float distance = i - mOffsetY;
        final int duration = Math.max(300, Math.min(600, (int) Math.abs(distance)));
        mScroller.startScroll(0, (int) mOffsetY, 0, (int) distance, duration);
        this.postInvalidate();
    }


    /**
     * Only the side named by mIsHeader is moved, and only when the offset points its way: a
     * negative offset never moves the header, and a positive one never moves the footer. The
     * content is always told the offset.
     */
    private void pullTo(float i) {
        mOffsetY = i;
        if (mIsHeader) {
            if (vHeader != null && mOffsetY >= 0) {
                vHeader.setTranslationY(mOffsetY);
            }
        } else {
            if (vFooter != null && mOffsetY <= 0) {
                vFooter.setTranslationY(mOffsetY);
            }
        }
        if (mPull != null) {
            mPull.pullTo(mIsHeader, mOffsetY);
        }
    }

    /**
     * Caps the drag at the indicator's max height, signs it by side, and picks READY once the
     * offset reaches the content height. With an 80 px content height and a 120 px max, dY 150
     * gives offset 120, ratio 1.5 and READY, while dY 50 gives PULLING. The indicator is non-null
     * here because callers first check isHeaderReady or isFooterReady.
     */
    private void onPulling(float delta) {
        Log.w("ezy", "isPulling = true, isHeader = " + mIsHeader + ", delta = " + delta + ", state = " + mState);

        float fixDelta = delta * OFFSET_RATIO;
        IPullIndicator indicator = mIsHeader ? vHeader : vFooter;
        float sign = mIsHeader ? 1 : -1;
        float val = Math.min(Math.abs(fixDelta), indicator.getMaxHeight());
        pullTo(val * sign);
        indicator.onPulling(Math.abs(mOffsetY / indicator.getContentHeight()));
        if (mState != PullState.LOADING) {
            if (sign * mOffsetY >= indicator.getContentHeight()) {
                onState(PullState.READY);
            } else {
                onState(PullState.PULLING);
            }
        }
    }

    /**
     * On release, READY starts a load, except for a footer with no more data, which springs back.
     * LOADING only springs back to the loading position, and every other state returns to NORMAL.
     */
    private void onPulled() {
        Log.w("ezy", "onPulled, isHeader = " + mIsHeader + ", state = " + mState);
        if (mState == PullState.READY) {
            if (mIsHeader || mHasMoreData) {
                onState(PullState.LOADING);
            } else {
                onState(PullState.NORMAL);
            }
        } else if (mState == PullState.LOADING) {
            onReset();
        } else {
            onState(PullState.NORMAL);
        }
    }

    /**
     * Repeated states are dropped, so the indicator and the listener see each change once.
     */
    private void onState(PullState state) {
        if (mState == state) {
            return;
        }
        PullState oldState = mState;
        mState = state;
        // A side without its indicator still changes state and tells the listener.
        IPullIndicator indicator = mIsHeader ? vHeader : vFooter;
        if (indicator != null) indicator.onState(state);
        switch (state) {
            case NORMAL:
                // After a load, the indicator stays in place for one second before it scrolls
                // back; from any other state it scrolls back at once.
                if (PullState.LOADING == oldState) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onReset();
                        }
                    }, 1000);
                } else {
                    onReset();
                }
                break;
            case FAILURE:
                if (PullState.LOADING == oldState) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onReset();
                        }
                    }, 1000);
                } else {
                    onReset();
                }
                break;
            case LOADING:
                // Without a listener, the state still stays LOADING and the page is untouched, so
                // finish() or failure() is needed to leave it.
                if (mRefreshListener == null) {
                    return;
                }
                if (mIsHeader) {
                    mPage = 1;
                    mRefreshListener.onRefresh();

                } else {
                    // Incremented before the callback, and rolled back by failure().
                    mPage++;
                    mRefreshListener.onLoadMore(mPage);

                }
                break;

        }
    }

    /**
     * Does nothing at offset 0. While loading, it settles on the active indicator's content height
     * (positive for the header, negative for the footer); otherwise it goes back to 0.
     */
    private void onReset() {
        if (mOffsetY == 0) {
            return;
        }
        if (mState == PullState.LOADING) {
            startScrollTo(mIsHeader ? vHeader.getContentHeight() : -vFooter.getContentHeight());
        } else {
            startScrollTo(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no content, when disabled, or while a load runs, events go straight to the
        // children.
        if (mPull == null || !isEnabled() || mState == PullState.LOADING) {
            return super.dispatchTouchEvent(ev);
        }
        // The start is taken on DOWN, or on the first event after an ended gesture, and only while
        // a side is ready. If the content becomes ready mid-gesture, the drag is measured from
        // that point on.
        if ((mStartY == -1 || ev.getAction() == MotionEvent.ACTION_DOWN) && (isHeaderReady() || isFooterReady())) {
            mStartX = ev.getRawX();
            mStartY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = (int) (ev.getRawX() - mStartX);
                int dY = (int) (ev.getRawY() - mStartY);
                // Only mostly vertical moves can pull, and switching sides first springs the old
                // side back.
                if (Math.abs(dX) <= Math.abs(dY)) {
                    if (dY > 0 && isHeaderReady()) {
                        if (!mIsHeader) {
                            onReset();
                        }
                        mIsPulling = true;
                        mIsHeader = true;
                        onPulling(dY);
                        return true;
                    }
                    if (dY < 0 && isFooterReady()) {
                        if (mIsHeader) {
                            onReset();
                        }
                        mIsPulling = true;
                        mIsHeader = false;
                        onPulling(dY);
                        return true;
                    }
                    // Neither side can pull in this direction, so the move goes to the children.
                    mIsPulling = false;
                    return super.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mStartY = -1;
                // A gesture that pulled ends in onPulled and is consumed here.
                if (mIsPulling) {
                    mIsPulling = false;
                    onPulled();
                    return true;
                }
                break;
            default:
                Log.w("ezy", "default " + ev.toString());
                break;
        }

        // While pulling, the short-circuit means the children get no more events.
        return mIsPulling || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming DOWN keeps the rest of the gesture coming to this layout even when no child
        // takes it.
        if (isEnabled() && mPull != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return mIsPulling || super.onTouchEvent(event);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Starts a header load without a drag; the indicator's offset is not moved by this call.
     */
    public void refresh() {
        if (mIsRefreshEnabled && mState != PullState.LOADING) {
            mIsHeader = true;
            onState(PullState.LOADING);
        }
    }

    /**
     * Ignored unless load-more is on, no load is running and more data is flagged.
     */
    public void loadMore() {
        if (mIsLoadMoreEnabled && mState != PullState.LOADING && mHasMoreData) {
            mIsHeader = false;
            onState(PullState.LOADING);
        }
    }

    /**
     * Ends a running load; the indicator scrolls back one second later.
     */
    public void finish() {
        if (mState == PullState.LOADING) {
            onState(PullState.NORMAL);
        }
    }

    /**
     * Undoes the page increment of a failed load-more, so the next attempt asks for the same page
     * again.
     */
    public void failure() {
        if (mState == PullState.LOADING) {
            if (!mIsHeader) mPage--;
            onState(PullState.FAILURE);
        }
    }

    /**
     * Places the header just above the top edge and the footer just below the bottom, both hidden
     * until translated. An 80 px header spans -80 to 0, and an offset of 80 shows it fully.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = getHeight();
        if (vHeader != null) {
            vHeader.layout(vHeader.getLeft(), -vHeader.getMeasuredHeight(), vHeader.getRight(), 0);
        }
        if (vFooter != null) {
            vFooter.layout(vFooter.getLeft(), height, vFooter.getRight(), height + vFooter.getMeasuredHeight());
        }
    }

}

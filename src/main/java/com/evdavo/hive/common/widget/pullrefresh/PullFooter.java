/*
 * Footer indicator that shows a hint text for each pull state, with a progress bar only while
 * loading. PullRefreshLayout calls onState on it whenever the state changes during a footer pull.
 */
package com.evdavo.hive.common.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullFooter extends PullFooterBase {

    private ProgressBar vProgress;
    private TextView vHint;
    private PullState mPullState = PullState.NORMAL;

    public PullFooter(Context context) {
        this(context, null);
    }

    public PullFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onState(PullState state) {
        // Every state starts from a hidden progress bar and a visible hint, and only LOADING shows
        // the progress again. FAILURE has no case, so it keeps the previous text.
        vProgress.setVisibility(GONE);
        vHint.setVisibility(VISIBLE);
        switch (state) {
            case NORMAL:
                vHint.setText("上拉加载更多");
                break;

            // Same hint as NORMAL until the pull reaches the threshold, when READY switches it.
            case PULLING:

                vHint.setText("上拉加载更多");
                break;
            case READY:
                vHint.setText("松开加载更多");
                break;
            case LOADING:
                vProgress.setVisibility(VISIBLE);
                vHint.setText("正在加载中...");
                break;
            case FINISHED:
                vHint.setText("已经到底啦~别扯了");
                break;
        }
    }
}

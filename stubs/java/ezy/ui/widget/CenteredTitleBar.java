// Stand-in for the unserved ezy.ui library: a support Toolbar whose title is centred.
package ezy.ui.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CenteredTitleBar extends Toolbar {
    private TextView mTitleView;

    public CenteredTitleBar(Context context) {
        this(context, null);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView();
    }

    private TextView titleView() {
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setSingleLine();
            mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            mTitleView.setTextSize(18);
            addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return mTitleView;
    }

    @Override
    public CharSequence getTitle() {
        return mTitleView == null ? null : mTitleView.getText();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView().setText(title);
    }

    @Override
    public void setTitleTextColor(int color) {
        titleView().setTextColor(color);
    }
}

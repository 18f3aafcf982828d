/*
 * A wrapping flex layout of single-line, toggleable text chips. setData clears the children and
 * inflates one chip per string, tagging each chip with its label. Tapping a chip flips its
 * selected state and reports the current selection and the tapped label to the listener. getChoose
 * maps selected children back to mData by child index, so the children and mData must stay in the
 * same order and count.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class PyqFlexBoxLayout extends FlexboxLayout {

    /**
     * getChoose reads this list by child position, so it needs one entry for each chip child.
     */
    private List mData;
    public PyqFlexBoxLayout.OnChooseChangeListener mOnChooseChangeListener;

    public PyqFlexBoxLayout(Context context) {
        super(context);
        init();
    }

    public PyqFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PyqFlexBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        // Dividers are drawn only between items, not at the outer edges.
        setShowDivider(SHOW_DIVIDER_MIDDLE);
        setDividerDrawableVertical(ContextCompat.getDrawable(getContext(), R.drawable.shape_common_divide_width_20));
        setDividerDrawableHorizontal(ContextCompat.getDrawable(getContext(), R.drawable.shape_common_divide_height_12));
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The state is flipped before the listener is called, so the list from getChoose
            // already reflects this tap; the second argument is the chip's label tag.
            v.setSelected(!v.isSelected());
            if(mOnChooseChangeListener!=null){
                mOnChooseChangeListener.onChange(getChoose(), (String) v.getTag());
            }
        }
    };

public void setData(List<String> data) {
    removeAllViews();
    this.mData = data;
    // Null or empty data leaves the layout empty, and getChoose then returns an empty list.
    if (data == null || data.isEmpty()) {
        return;
    }
    for (int i = 0; i < data.size(); i++) {
        addView(data.get(i));
    }
}

    public void addView(String label) {
        // The chip is inflated without attaching so it takes layout params from this flex parent,
        // and is then added explicitly below.
        TextView v = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.shopping_search_box, this, false);
        v.setTag(label);
        v.setOnClickListener(mOnClickListener);
        v.setText(label);
        v.setEllipsize(TextUtils.TruncateAt.END);
        v.setMaxLines(1);
        addView(v);
    }

    private void addCheck(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < childCount; j++) {
                if (getChildAt(j).getTag() == list.get(i)) {
                    getChildAt(j).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Clears every chip's selection without notifying the listener.
     */
    public void clearChoose() {
        int childCount = getChildCount();
        for (int j = 0; j < childCount; j++) {
            getChildAt(j).setSelected(false);
        }
    }

    /**
     * Returns a new list each call. Example: data [a, b, c] with children 0 and 2 selected gives
     * [a, c].
     */
    public List getChoose() {
        List chooseData = new ArrayList();
        if (mData == null || mData.isEmpty()) {
            return chooseData;
        }
        int childCount = getChildCount();
        for (int j = 0; j < childCount; j++) {
            if (getChildAt(j).isSelected()) {
                chooseData.add(mData.get(j));
            }
        }
        return chooseData;
    }
    public interface OnChooseChangeListener {
        void onChange(List<String> data, String value);
    }
    public void setOnChooseChangeListener(PyqFlexBoxLayout.OnChooseChangeListener listener){
        this.mOnChooseChangeListener = listener;
    }
}

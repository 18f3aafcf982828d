/*
 * Binding adapters for generic views: a click listener that drops rapid repeat taps, a link click
 * hook, status backgrounds and text colours, and LinearLayout orientation.
 */
package com.evdavo.hive.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.widget.OnLinkClick;

import ezy.ui.veiw.SubTextView;

public class ViewAdapter {


    /**
     * Used when both attributes are bound; clickable is applied last because setOnClickListener
     * makes the view clickable again.
     */
    @BindingAdapter({"android:onClick", "android:clickable"})
    static public void adapt_onClick(View view, View.OnClickListener listener, boolean clickable) {
        adapt_onClick(view, listener);
        view.setClickable(clickable);
    }

    @BindingAdapter("android:onClick")
    static public void adapt_onClick(View view, View.OnClickListener listener) {
        // Click times for this view live in the closure: slot 0 holds the last accepted click and
        // slot 1 the current one.
        final long[] timestamps = new long[2];
        view.setOnClickListener(v -> {
            timestamps[timestamps.length - 1] = SystemClock.uptimeMillis();
            // Example: after a click accepted at 700 ms, one at 1000 ms is dropped and one at 1300
            // ms is accepted. Dropped taps do not move slot 0, so tapping every 200 ms passes one
            // tap in three.
            if (timestamps[0] < SystemClock.uptimeMillis() - 500)
                System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
            else
                return;
            // With a null listener the debouncing listener is still installed, so taps are
            // consumed.
            if(null != listener)listener.onClick(v);
        });
    }


    @BindingAdapter("link")
    static public void adapt_link(View view, String s) {

        // An empty link clears the tag but leaves any earlier click listener on the view.
        if (TextUtils.isEmpty(s)) {
            view.setTag(R.id.tag_link, null);
            return;
        }

        // The link is kept in the view's tag for the shared OnLinkClick listener.
        view.setTag(R.id.tag_link, s);
        view.setOnClickListener(OnLinkClick.instance);
    }

    @BindingAdapter("webLink")
    static public void adapt_webLink(View view, String s) {
        if (TextUtils.isEmpty(s))
            return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @BindingAdapter("statusBg")
    static public void adapt_color(SubTextView view, int type) {
        // Types 0, 2 and 3 pick drawable resources; 1 and any other value give a flat textWhite
        // ColorDrawable.
        switch (type) {
            case 0:
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_round_top_10_fff));
                break;
            case 1:
                view.setBackground(new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.textWhite)));
                break;
            case 2:
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_round_bottom_10_fff));
                break;
            case 3:
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_round_shape_10dp));
                break;
            default:
                view.setBackground(new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.textWhite)));
                break;
        }
    }

    @BindingAdapter("statusColor")
    static public void adapt_color(TextView view, @ColorRes int color) {
        // color must be a colour resource id, not an ARGB value; it is resolved through the view's
        // context.
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    @BindingAdapter("orientation")
    static public void adapt_orientation(LinearLayout linearlayout, int orientation) {
        // Takes the LinearLayout orientation constant HORIZONTAL or VERTICAL.
        linearlayout.setOrientation(orientation);
    }

}

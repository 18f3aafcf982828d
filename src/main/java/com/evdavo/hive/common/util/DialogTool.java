/*
 * Builds the app's AlertDialogs in the App_Dialog style. Most methods compose a centered span
 * message: a bold size-16 title in color 0xFF333333, and in some cases an extra break and a
 * size-14 subtitle. They fall back to the label 确定 for the positive button when the given text is
 * empty. showConfirmLink instead inflates a layout, fills its title and message views, and passes
 * the message through interceptHyperLink, which swaps web link spans for CustomUrlSpan so that
 * taps go through the Router. Every show* method builds the dialog, displays it and returns it;
 * makeConfirm returns the builder without showing it.
 */
package com.evdavo.hive.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdavo.hive.R;

import ezy.assist.spans.Spans;
import ezy.assist.spans.builder.BlockBuilder;
import ezy.router.Router;

public class DialogTool {

    /**
     * Returns the builder unshown, with only a 取消 button that has no callback, so the caller adds
     * its own positive button and calls show().
     */
    public static AlertDialog.Builder makeConfirm(Context context, CharSequence title) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setNegativeButton("取消", null);
    }

    /**
     * The positive button is fixed to 确定 with the given listener; 取消 only dismisses.
     */
    public static AlertDialog showConfirm(final Context context, CharSequence title, DialogInterface.OnClickListener listener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 显示确认框，可自定义确定按钮文字
     */
    public static AlertDialog showConfirm(final Context context, CharSequence title, String yesText, DialogInterface.OnClickListener listener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, listener)
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The subtitle goes below the title after an extra break, in size 14 instead of 16 and in
     * color 0xFF999999.
     */
    public static AlertDialog showConfirm(final Context context, CharSequence title, CharSequence subTitle, String yesText, DialogInterface.OnClickListener listener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br().br();
        spans.add(Spans.font(subTitle, 14, 0xFF999999)).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, listener)
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 只有确定按钮
     */
    public static AlertDialog showConfirmNoNegative(final Context context, CharSequence title, CharSequence subTitle, String yesText, DialogInterface.OnClickListener listener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br().br();
        spans.add(Spans.font(subTitle, 14, 0xFF333333)).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, listener)
                .show();
    }

    /**
     * Same layout as the subtitle overload above, but the caller also gets a callback when 取消 is
     * pressed.
     */
    public static AlertDialog showConfirm(final Context context, CharSequence title, CharSequence subTitle, DialogInterface.OnClickListener noListener, String yesText, DialogInterface.OnClickListener yesListener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br().br();
        spans.add(Spans.font(subTitle, 14, 0xFF999999)).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, yesListener)
                .setNegativeButton("取消", noListener)
                .show();
    }

    /**
     * The negative button is added only when noText is non-empty. Passing null or "" gives a
     * dialog with only the positive button, and noListener is then never attached.
     */
    public static AlertDialog showConfirm(final Context context, CharSequence title, CharSequence subTitle, String noText,DialogInterface.OnClickListener noListener, String yesText, DialogInterface.OnClickListener yesListener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br().br();
        // The title block is nested inside a fresh BlockBuilder, and the subtitle is appended
        // after it.
        BlockBuilder contentSpans = new BlockBuilder();
        contentSpans.add(spans);
        contentSpans.add(Spans.font(subTitle, 14, 0xFF999999)).br();
        AlertDialog.Builder builder=new AlertDialog.Builder(context, R.style.App_Dialog);
        builder.setMessage(contentSpans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, yesListener);
        if (!TextUtils.isEmpty(noText)) {
            builder.setNegativeButton(noText, noListener);
        }
        return builder.show();
    }

    /**
     * Uses a custom layout instead of a span message and is not cancelable, so the back key and
     * outside taps do not close it; only the buttons dismiss it.
     */
    public static AlertDialog showConfirmLink(final Context context, CharSequence title, String subTitle, boolean isHtml, String noText, DialogInterface.OnClickListener noListener, String yesText, DialogInterface.OnClickListener yesListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.App_Dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.main_announce_dialog,null,false);
        TextView titleTextView = dialogView.findViewById(R.id.title);
        titleTextView.setText(title);
        TextView contentTextView = dialogView.findViewById(R.id.message);
        // HTML text carries links from its anchor tags; plain text instead gets the WEB_URLS
        // auto-link mask.
        if (isHtml) {
            contentTextView.setText(Html.fromHtml(subTitle));
        } else {
            contentTextView.setText(subTitle);
            contentTextView.setAutoLinkMask( Linkify.WEB_URLS);
        }
        // Must run after the text is set, because it rewrites the spans of the text currently in
        // the view.
        interceptHyperLink(context, contentTextView);
        builder.setView(dialogView).setCancelable(false);
        builder.setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, yesListener);
        if (!TextUtils.isEmpty(noText)) {
            builder.setNegativeButton(noText, noListener);
        }
        return builder.show();
    }


    /**
     * 标题、内容和按钮文字都可自定义
     */
    public static AlertDialog showAlert(final Context context, CharSequence title, CharSequence subTitle, String yesText, DialogInterface.OnClickListener listener) {
        // No negative button is added; the positive button, the back key or an outside tap closes
        // the dialog.
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br().br();
        BlockBuilder contentSpans = new BlockBuilder();
        contentSpans.add(spans);
        contentSpans.add(Spans.font(subTitle, 14, 0xFF999999)).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(contentSpans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, listener).show();
    }

    /**
     * Title-only alert with one button; the message holds just the centered title.
     */
    public static AlertDialog showAlert(final Context context, CharSequence title, String yesText, DialogInterface.OnClickListener listener) {
        BlockBuilder spans = Spans.center().br();
        spans.add(Spans.font(title, 16, 0xFF333333).bold()).br();
        return new AlertDialog.Builder(context, R.style.App_Dialog)
                .setMessage(spans.build())
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "确定" : yesText, listener).show();
    }

    /**
     * Passes a null yesText, which the overload above turns into 确定.
     */
    public static AlertDialog showAlert(final Context context, CharSequence title, DialogInterface.OnClickListener listener) {
        return showAlert(context, title, null, listener);
    }

    // Routes http(s) links in the text view through the app router instead of the browser
    private static void interceptHyperLink(final Context context, TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Only spanned text can carry URLSpans; plain text keeps only the movement method set
        // above.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // With no URL spans, the original text is left unchanged.
            if (urls.length == 0) {
                return;
            }
            // Copies the characters and then clears every span, including non-link styling, so
            // only the custom spans added below remain.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan urlSpan : urls) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, url);
                    // Start and end come from the original Spannable, so each custom span covers
                    // the same characters as the link it replaces.
                    style.setSpan(customUrlSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // Setting the rebuilt text is what routes clicks through CustomUrlSpan.
            textView.setText(style);
        }
    }


    /**
     * Clickable span that hands its URL to the Router, using the context captured at construction,
     * instead of the default URLSpan handling.
     */
    public static class CustomUrlSpan extends ClickableSpan {
        private Context context;
        private String url = "";

        public CustomUrlSpan(Context context, String url) {
            super();
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Passes the stored URL to the router and navigates from the context given when the
            // span was built.
            Router.INSTANCE
                    .of(url)
                    .go(context);
        }
    }

}

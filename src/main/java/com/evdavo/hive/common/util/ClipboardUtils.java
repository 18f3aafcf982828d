/*
 * Returns the text of the clipboard's first primary item. Returns an empty string when the
 * clipboard holds no clip or that item has no text.
 */
package com.evdavo.hive.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static String getClipboardContent(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) return "";
        ClipData.Item item = clipData.getItemAt(0);
        if (item.getText() == null) return "";
        return item.getText().toString();

    }
}

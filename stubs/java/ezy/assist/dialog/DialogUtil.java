// Stand-in for the unserved ezy.assist library (dialog): a shown progress dialog with a message.
package ezy.assist.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ezy.assist.util.Dimen;

public class DialogUtil {
    public static Dialog showLoading(Activity activity, String message) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Dimen.dp2px(16);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setView(layout);
        dialog.show();
        return dialog;
    }
}

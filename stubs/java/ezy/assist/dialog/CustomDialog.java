// Stand-in for the unserved ezy.assist library (dialog): a plain centred dialog that shows a given view.
package ezy.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog {
    private View mView;

    public CustomDialog(Context context) {
        this(context, 0);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public float getDimAmount() {
        return getWindow().getAttributes().dimAmount;
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    public CustomDialog setView(View view) {
        mView = view;
        setContentView(view);
        getWindow().setLayout(windowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /** Most of the screen's width: a wrap-content window is only as wide as its widest text, and squeezes its lists. */
    int windowWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels * 85 / 100;
    }

    /** Views with the ids btn_close or btn_cancel close the dialog. */
    public CustomDialog useDefaultActions() {
        for (String name : new String[]{"btn_close", "btn_cancel"}) {
            int id = getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
            View v = id == 0 ? null : mView.findViewById(id);
            if (v != null) v.setOnClickListener(x -> dismiss());
        }
        return this;
    }

    /** Clicks on the views with these ids go to the listener. */
    public CustomDialog setActions(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View v = mView.findViewById(id);
            if (v != null) v.setOnClickListener(listener);
        }
        return this;
    }
}

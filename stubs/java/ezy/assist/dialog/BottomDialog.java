// Stand-in for the unserved ezy.assist library (dialog): a full-width dialog at the bottom of the screen.
package ezy.assist.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BottomDialog extends CustomDialog {

    public BottomDialog(Context context) {
        this(context, 0, true);
    }

    public BottomDialog(Context context, int themeResId, boolean cancelOnTouchOutside) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    @Override
    int windowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public CustomDialog setView(int layoutRes) {
        return setView(LayoutInflater.from(getContext()).inflate(layoutRes, null, false));
    }

    /** A click on a view with one of these ids closes the dialog, then tells the listener that view's id. */
    public CustomDialog setDismissActions(DialogInterface.OnClickListener listener, int... ids) {
        return setActions(v -> {
            dismiss();
            if (listener != null) listener.onClick(this, v.getId());
        }, ids);
    }
}

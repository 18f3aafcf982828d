// Stand-in for androidx.core (see androidx.core.view.ViewCompat): the member that flexbox calls.
package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public class CompoundButtonCompat {
    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}

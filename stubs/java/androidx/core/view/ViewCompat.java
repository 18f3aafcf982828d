// Stand-in for androidx.core (the served flexbox 3.0.0 calls it, its pom names it not, and the served
// androidx.core's resources clash with support 28's): the member that FlexboxLayout calls.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}

// Stand-in for the unserved ezy.assist library (util): display metrics and dp to px.
package ezy.assist.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Dimen {
    public static final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}

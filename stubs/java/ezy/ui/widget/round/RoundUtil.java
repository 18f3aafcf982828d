// Stand-in for the unserved ezy.ui library: colour-list parsing for round views.
package ezy.ui.widget.round;

import android.graphics.Color;

public class RoundUtil {
    /** "#ffef84,#ffe15a" gives those two colours. */
    public static int[] parseGradientColors(String colors) {
        String[] parts = colors.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) result[i] = Color.parseColor(parts[i].trim());
        return result;
    }
}

/*
 * Picks the column count of the media grid from the screen width in dp.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Grid columns for the screen width: about one per 120dp, at least 3.
 */
public final class ColumnCalculator {

    /**
     * For example, 360dp gives 360/120 = 3, 840dp gives 7, and 300dp gives 2, which is raised to
     * 3. With no configuration width, the display metrics give the width in dp.
     */
    public static int calculate(Context context, Configuration configuration) {
        int widthDp = configuration != null ? configuration.screenWidthDp : 0;
        if (widthDp <= 0) {
            widthDp = (int) (context.getResources().getDisplayMetrics().widthPixels
                    / context.getResources().getDisplayMetrics().density);
        }
        return Math.max(3, widthDp / 120);
    }
}

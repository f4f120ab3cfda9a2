/*
 * Converts dp values to whole pixels, rounding half up through the 0.5 added before the int cast.
 */
package com.bravatro.erban.liveness.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Uses the system display density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

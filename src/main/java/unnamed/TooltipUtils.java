/*
 * Static helper that sets a view's tooltip text; the class can't be instantiated.
 */
package unnamed;

import android.view.View;

public class TooltipUtils {
    private TooltipUtils() {
        // Prevent instantiation
    }

    public static void setTooltip(View v, CharSequence tooltip) {
        v.setTooltipText(tooltip);
    }
}

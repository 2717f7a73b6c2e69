/*
 * A read-only view of layout params, a width, and start, top and bottom insets.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutMetrics {
    ViewGroup.LayoutParams getLayoutParams();

    int getStartInset();

    int getWidth();

    int getTopInset();

    int getBottomInset();
}

/*
 * Applies window insets to a view's margins: the left margin becomes startMargin plus the left
 * inset, and the right margin becomes endMargin plus the right inset, for the inset types selected
 * by 647.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SearchViewInsetsListener implements InsetsListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int endMargin;
    public final int startMargin;

    public SearchViewInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.layoutParams = marginLayoutParams;
        this.startMargin = i;
        this.endMargin = i2;
    }

    @Override // unnamed.InsetsListener
    public final WindowInsetsState onApplyInsets(WindowInsetsState insets, View view) {
        InsetValues insetValues = insets.impl.getInsets(647);
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        // The base margins are kept in fields, so repeated callbacks recompute from them instead
        // of adding the insets twice.
        marginLayoutParams.leftMargin = this.startMargin + insetValues.left;
        marginLayoutParams.rightMargin = this.endMargin + insetValues.right;
        // The insets are returned unchanged, not consumed.
        return insets;
    }
}

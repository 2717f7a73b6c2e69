package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Helpers for creating and measuring {@link BoringLayout}s.
 */
public final class BoringLayouts {
    static {
        // This instance is created and dropped; the class keeps no state.
        new BoringLayouts();
    }

    private BoringLayouts() {
    }

    /**
     * Creates a BoringLayout with a line spacing multiplier of 1 and no extra line spacing.
     *
     * @param text content of the new BoringLayout
     * @param paint base paint used for the text
     * @param outerWidth width to use for this Layout
     * @param align Alignment used for this Layout
     * @param metrics font metrics information to use for this Layout
     * @param includePadding whether to pad the top and bottom of the layout
     * @param ellipsize if not null, ellipsize to this width
     * @param ellipsizedWidth width to ellipsize to
     */
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint,
                                                  int outerWidth, Layout.Alignment align, BoringLayout.Metrics metrics,
                                                  boolean includePadding, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The line spacing multiplier is fixed at 1 and extra spacing at 0, so callers cannot
        // change line spacing.
        return new BoringLayout(text, paint, outerWidth, align, 1.0F, 0.0F, metrics, includePadding, ellipsize, ellipsizedWidth);
    }

    /**
     * Returns the BoringLayout.Metrics for the text, or null if the text is right-to-left or not
     * "boring".
     *
     * @param text the text to measure
     * @param paint the TextPaint to use
     * @param textDir the TextDirectionHeuristic used to detect right-to-left text
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Right-to-left text returns null without calling isBoring. isBoring may also return null
        // for text it rejects. Passing null metrics makes it allocate a new Metrics object.
        boolean isRtl = textDir.isRtl(text, 0, text.length());
        return isRtl ? null : BoringLayout.isBoring(text, paint, (BoringLayout.Metrics) null);
    }
}

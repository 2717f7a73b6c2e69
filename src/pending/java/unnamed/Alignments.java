/*
 * Holds preset alignment constants, all built from biases of -1, 0 and 1. There are nine two-axis
 * ArrangementFactory values and three single-axis values for each axis. In the two-axis values,
 * the first argument runs from start (-1) to end (1) and the second from top (-1) to bottom (1),
 * as the names pair them. So CENTER is (0, 0) and BOTTOM_START is (-1, 1).
 */
package unnamed;

public final class Alignments {
    public static final Alignments INSTANCE = new Alignments();
    public static final ArrangementFactory TOP_START = new ArrangementFactory(-1.0F, -1.0F);
    public static final ArrangementFactory TOP_CENTER = new ArrangementFactory(0.0F, -1.0F);
    public static final ArrangementFactory TOP_END = new ArrangementFactory(1.0F, -1.0F);
    public static final ArrangementFactory CENTER_START = new ArrangementFactory(-1.0F, 0.0F);
    public static final ArrangementFactory CENTER = new ArrangementFactory(0.0F, 0.0F);
    public static final ArrangementFactory CENTER_END = new ArrangementFactory(1.0F, 0.0F);
    public static final ArrangementFactory BOTTOM_START = new ArrangementFactory(-1.0F, 1.0F);
    public static final ArrangementFactory BOTTOM_CENTER = new ArrangementFactory(0.0F, 1.0F);
    public static final ArrangementFactory BOTTOM_END = new ArrangementFactory(1.0F, 1.0F);
    /**
     * Horizontal-only presets use the same start-to-end scale as the first argument above.
     */
    public static final ArrangementFactory.HorizontalStyle HORIZONTAL_START = new ArrangementFactory.HorizontalStyle(-1.0F);
    public static final ArrangementFactory.HorizontalStyle HORIZONTAL_CENTER = new ArrangementFactory.HorizontalStyle(0.0F);
    public static final ArrangementFactory.HorizontalStyle HORIZONTAL_END = new ArrangementFactory.HorizontalStyle(1.0F);
    /**
     * Vertical-only presets are StyleKey values on the top-to-bottom scale, so VERTICAL_TOP is -1.
     */
    public static final ArrangementFactory.StyleKey VERTICAL_TOP = new ArrangementFactory.StyleKey(-1.0F);
    public static final ArrangementFactory.StyleKey VERTICAL_CENTER = new ArrangementFactory.StyleKey(0.0F);
    public static final ArrangementFactory.StyleKey VERTICAL_BOTTOM = new ArrangementFactory.StyleKey(1.0F);

    private Alignments() {
    }
}

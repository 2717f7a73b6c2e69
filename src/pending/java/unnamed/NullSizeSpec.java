/*
 * Stateless ForegroundStyle singleton with no brush, a NaN alpha and a transparent color.
 */
package unnamed;

public final class NullSizeSpec implements ForegroundStyle {
    public static final NullSizeSpec instance;

    @Override
    public final Brush2 getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        // NaN is unequal to every value, itself included, so callers must test for it with
        // Float.isNaN.
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        Color2.Companion.getClass();
        return Color2.Transparent;
    }

    private NullSizeSpec() {
    }

    static {
        instance = new NullSizeSpec();
    }
}

/*
 * Size contract in which scale, width and height must be supplied. Spacing of 2, padding of 16, a
 * maximum of Float.MAX_VALUE and a 48 by 48 default size are defaults that implementers can
 * override.
 */
package unnamed;

public interface SizeProvider {
    float getScale();

    default float getSpacing() {
        return 2.0F;
    }

    long getWidth();

    default float getDefaultPadding() {
        return 16.0F;
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    long getHeight();

    default long getDefaultSize() {
        ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.Companion;
        return ScopeKt.sizeOf(48.0F, 48.0F);
    }
}

/*
 * Groups the fixed defaults for a search bar: container and variant color roles, a 0.38 disabled
 * alpha, and an icon size and padding. The icon values are read from ThemeTokens when the class
 * initializes.
 */
package unnamed;

public final class SearchBarDefaults {

    public static final SearchBarDefaults INSTANCE = new SearchBarDefaults();

    public static final ColorRole containerColor = ColorRole.SurfaceContainerHighest;

    public static final ColorRole variantColor;
    public static final float disabledAlpha;
    public static final float iconSize;
    public static final float iconPadding;

    static {
        ThemeTokens.INSTANCE.getClass();
        ShapeToken containerShape = ShapeToken.CornerMedium;
        variantColor = ColorRole.SurfaceVariant;
        disabledAlpha = 0.38f;
        // These are copies taken at class initialization, so later changes to the ThemeTokens
        // values are not reflected here.
        iconSize = ThemeTokens.iconSize;
        iconPadding = ThemeTokens.iconPadding;
        ColorSchemeKeys.Companion companion = ColorSchemeKeys.Companion;
    }

    private SearchBarDefaults() {}
}

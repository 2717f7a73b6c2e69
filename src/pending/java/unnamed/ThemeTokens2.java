/*
 * Fixed design tokens: colour roles, typography, a shape, a top padding taken from
 * ThemeTokens.spacingXxs, and touch sizes of 48 and 68.
 */
package unnamed;

public final class ThemeTokens2 {
    public static final ThemeTokens2 INSTANCE = new ThemeTokens2();
    public static final ColorRole iconColor = ColorRole.InversePrimary;
    public static final TypographyToken iconTypography = TypographyToken.LabelLarge;
    public static final ColorRole snackbarContainerColor = ColorRole.InverseSurface;
    public static final float topPadding;
    public static final ShapeToken defaultShape;
    public static final ColorRole labelColor;
    public static final ColorRole textColor;
    public static final TypographyToken fontStyle;
    public static final float minTouchSize;
    public static final float maxTouchSize;

    static {
        // This static block runs when the class loads. Reading ThemeTokens.spacingXxs here makes
        // ThemeTokens initialize first.
        topPadding = ThemeTokens.spacingXxs;
        defaultShape = ShapeToken.CornerExtraSmall;
        labelColor = ColorRole.InverseOnSurface;
        DpValue.Companion companion = DpValue.Companion;
        // textColor reuses labelColor, so both resolve to InverseOnSurface.
        textColor = labelColor;
        fontStyle = TypographyToken.BodyMedium;
        minTouchSize = 48.0F;
        maxTouchSize = 68.0F;
    }

    private ThemeTokens2() {
    }
}

/*
 * Constant tokens for a component: a border color role, a 4.0 corner radius, 32.0 padding, and
 * spacing copied from ThemeTokens.defaultSize when the class is initialized.
 */
package unnamed;

public final class ThemeTokens4 {

   public static final ThemeTokens4 INSTANCE = new ThemeTokens4();
   public static final ColorRole borderColor;
   public static final float cornerRadius;
   public static final float paddingDp;
   public static final float spacingDp;

   static {
      ColorRole surfaceColor = ColorRole.SurfaceContainerLow;
      ShapeToken shape = ShapeToken.CornerExtraLargeTop;
      borderColor = ColorRole.OnSurfaceVariant;
      ColorSchemeKeys.SizeDefaultsInspector sizeDefaults = ColorSchemeKeys.DEFAULT;
      cornerRadius = 4.0F;
      paddingDp = 32.0F;
      // getClass() only forces a null check on the companion before defaultSize is read.
      ThemeTokens.Companion.getClass();
      float defaultSize = ThemeTokens.defaultSize;
      spacingDp = defaultSize;
   }

   private ThemeTokens4() {
   }
}

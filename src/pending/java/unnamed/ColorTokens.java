/*
 * Exposes color roles as constants on a singleton: Surface, OnSurface, SurfaceContainer and
 * OnSurfaceVariant copied from ColorRole, plus two defaults. The static block assigns them only
 * after touching SizeDefaults, ThemeTokens and ShapeToken.
 */
package unnamed;

public final class ColorTokens {
   public static final ColorTokens INSTANCE = new ColorTokens();
   public static final ColorRole Surface;
   public static final ColorRole OnSurface;
   public static final ColorRole SurfaceContainer;
   public static final ColorRole OnSurfaceVariant;
   public static final ColorRole defaultOnSurface;
   public static final ColorRole defaultOnSurfaceVariant;

   private ColorTokens() {
   }

   static {
      // Reading these makes sure the dependent token classes are initialized first.
      SizeDefaults.Inspector inspector = SizeDefaults.inspector;
      Surface = ColorRole.Surface;
      ThemeTokens themeTokens = ThemeTokens.INSTANCE;
      themeTokens.getClass();
      ShapeToken shape = ShapeToken.CornerExtraExtraLarge;
      OnSurface = ColorRole.OnSurface;
      SurfaceContainer = ColorRole.SurfaceContainer;
      themeTokens.getClass();
      OnSurfaceVariant = ColorRole.OnSurfaceVariant;
      // The defaults are the same objects as OnSurface and OnSurfaceVariant, so they have to be
      // assigned after those two.
      defaultOnSurface = OnSurface;
      defaultOnSurfaceVariant = OnSurfaceVariant;
   }
}

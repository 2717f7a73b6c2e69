/*
 * Search-bar color and size helpers. resolveShadow fills in a derived shadow color when the mask
 * asks for it, reads the current palette and builds a cache of token-derived colors once per
 * palette. It then returns that cache combined with the caller's colors. defaultShadow returns
 * fixed sizes taken from search-bar tokens.
 */
package unnamed;

public final class ShadowResolver {
   public static final ShadowResolver instance = new ShadowResolver();

   private ShadowResolver() {
   }

   public static ShadowCache resolveShadow(
      long color, long shadowColor, Composer composer, int changed, int defaultMask
   ) {
      // Bit 2 of defaultMask means no shadowColor was passed, so one is derived from color. A mask
      // of 2 replaces the argument, and a mask of 0 keeps it.
      if ((defaultMask & 2) != 0) {
         shadowColor = ColorUtils.shadowFor(color, composer);
      }

      long transparent = Color2.transparent;
      long interactiveContainer = Color2.withAlpha(shadowColor, 0.38F);
      CompositionMarker marker = Compositions.marker;
      Palette palette = AppColors.current(composer);
      ShadowCache shadowCache = palette.shadowCache;
      // The cache lives on the palette object, so a different palette computes these four colors
      // again. disabledColor is the leading-icon color at its inactive opacity, composited over
      // the container color.
      if (shadowCache == null) {
         ColorSchemeKeyTokens x = SearchBarTokens.containerColor;
         long color2 = ColorUtils.colorOf(palette, x);
         long onColor = ColorUtils.onColor(palette, ColorUtils.colorOf(palette, x));
         long disabledColor = ColorMath.compositeOver(
            Color2.withAlpha(ColorUtils.colorOf(palette, SearchBarTokens.leadingIconColor), SearchBarTokens.inactiveLeadingIconOpacity),
            ColorUtils.colorOf(palette, x)
         );
         long containerBoxShadowColor = Color2.withAlpha(ColorUtils.onColor(palette, ColorUtils.colorOf(palette, x)), 0.38F);
         // Built once and cached on the palette
         shadowCache = palette.shadowCache = new ShadowCache(color2, onColor, disabledColor, containerBoxShadowColor, null);
      }
      return shadowCache.withColors(color, shadowColor, transparent, interactiveContainer);
   }

   public static ShadowValues defaultShadow() {
      float height = SearchBarTokens.height;
      float leadingIconSize = SearchBarTokens.leadingIconSize;
      CompositionMarker marker = Compositions.marker;
      // Only the fourth and fifth values are non-zero: the token height and the leading-icon size.
      return new ShadowValues(
         0.0F, 0.0F, 0.0F, height, leadingIconSize, 0.0F, null
      );
   }
}

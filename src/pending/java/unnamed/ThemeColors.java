/*
 * Holds fixed color constants, each built once at class load by converting a raw value through
 * ColorMath. shadowColor is built from an int through fromInt, while the others use of with a
 * long.
 */
package unnamed;

public final class ThemeColors
{

   public static final ThemeColors instance = new ThemeColors();
   /**
    * These run in declaration order, before the static block assigns the remaining constants.
    */
   public static final long paletteColor1 = ColorMath.of(4294309365L);
   public static final long paletteColor2 = ColorMath.of(4292467161L);
   public static final long paletteColor3 = ColorMath.of(4289967027L);
   public static final long paletteColor4 = ColorMath.of(4285887861L);
   public static final long paletteColor5 = ColorMath.of(4282664004L);
   public static final long paletteColor6;
   public static final long paletteColor7;
   public static final long shadowColor;
   public static final long paletteColor8;
   public static final long paletteColor9;

   static
   {
      ColorMath.of(4281874488L);
      paletteColor6 = ColorMath.of(4281084972L);
      paletteColor7 = ColorMath.of(4280163870L);
      // fromInt takes a signed int, unlike the long-valued of calls around it.
      shadowColor = ColorMath.fromInt(1728053247);
      paletteColor8 = ColorMath.of(3019898879L);
      paletteColor9 = ColorMath.of(4294967295L);
   }

   private ThemeColors()
   {
   }

}

/*
 * Holds two lookup tables that turn enum constants into small case numbers: CapsMode ALL and SMALL
 * map to 1 and 2, and PlaceholderKind HEADER, FOOTER, SLIDE_NUMBER and DATETIME map to 1 through
 * 4. Tables are indexed by ordinal, so any other constant reads 0. Each slot catches
 * NoSuchFieldError separately, so a missing constant leaves only its slot at 0.
 */
package unnamed;

public abstract class CapsModePlaceholderKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$CapsMode = new int[CapsMode.values().length];
   public static final int[] $SwitchMap$unnamed$PlaceholderKind;

   static {
      try {
         $SwitchMap$unnamed$CapsMode[CapsMode.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$CapsMode[CapsMode.SMALL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$PlaceholderKind = new int[PlaceholderKind.values().length];
      try {
         $SwitchMap$unnamed$PlaceholderKind[PlaceholderKind.HEADER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$PlaceholderKind[PlaceholderKind.FOOTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$PlaceholderKind[PlaceholderKind.SLIDE_NUMBER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$PlaceholderKind[PlaceholderKind.DATETIME.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}

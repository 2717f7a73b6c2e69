/*
 * Lookup table from RespectMode ordinals to case numbers: RESPECT_PERFORMANCE 1, IGNORE 2,
 * RESPECT_ALL 3, any other constant 0. It is filled in a local array and stored only when
 * complete.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$RespectMode;

   static {
      int[] mapping = new int[RespectMode.values().length];
      try {
         mapping[RespectMode.RESPECT_PERFORMANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RespectMode.IGNORE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RespectMode.RESPECT_ALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$RespectMode = mapping;
   }
}

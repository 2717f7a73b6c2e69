/*
 * Maps each LogFormat ordinal to a switch case number, PRETTY 1, DEBUG 2, NONE 3; a constant
 * missing at runtime is skipped, and unmapped ordinals stay 0.
 */
package unnamed;

public abstract class FormatterSwitchMap {
   public static final int[] $SwitchMap$unnamed$LogFormat;

   static {
      int[] mapping = new int[LogFormat.values().length];
      try {
         mapping[LogFormat.PRETTY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[LogFormat.DEBUG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[LogFormat.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$LogFormat = mapping;
   }
}

/*
 * Fills two ordinal-indexed arrays once, at class initialization, mapping each listed enum
 * constant to a fixed case number.
 */
package unnamed;

// Ordinal lookup tables for switches over ScaleMode and Precision.
public abstract class ScaleModePrecisionSwitchMap {
  public static final int[] $SwitchMap$unnamed$ScaleMode;
  public static final int[] $SwitchMap$unnamed$Precision;

  static {
    // The array is sized from values(), so every ordinal is in range. FILL maps to 1 and FIT to 2.
    // Any other constant stays 0, as does a listed one missing at run time, since the
    // NoSuchFieldError is caught.
    int[] scaleModes = new int[ScaleMode.values().length];
    try {
      scaleModes[ScaleMode.FILL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      scaleModes[ScaleMode.FIT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ScaleMode = scaleModes;
    int[] precisions = new int[Precision.values().length];
    try {
      precisions[Precision.EXACT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      precisions[Precision.INEXACT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$Precision = precisions;
  }
}

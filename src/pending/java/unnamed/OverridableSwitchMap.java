/*
 * Lookup table from crd.b.a ordinals to switch labels. OVERRIDABLE maps to 1, and every other
 * constant keeps the array default of 0.
 */
package unnamed;

public abstract class OverridableSwitchMap {
   public static final int[] $SwitchMap$unnamed$crd$b$a;

   static {
      int[] ordinals = new int[crd.b.a.values().length];
      try {
         ordinals[crd.b.a.OVERRIDABLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$crd$b$a = ordinals;
   }
}

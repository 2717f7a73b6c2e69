/*
 * Maps VelocityNativeAdViewSize ordinals to switch labels: XS to 1, S to 2, M to 3 and L to 4. Any
 * other constant keeps 0.
 */
package unnamed;

import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize;

public abstract class VelocityAdSizeSwitchMap {
   public static final int[] $SwitchMap$io$meltavan$sdk$ads$nativead$VelocityNativeAdViewSize;

   static {
      int[] ordinals = new int[VelocityNativeAdViewSize.values().length];
      // Each entry has its own try, so a constant missing at run time, which throws
      // NoSuchFieldError, skips only its own label and leaves that slot at 0.
      try {
         ordinals[VelocityNativeAdViewSize.XS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[VelocityNativeAdViewSize.S.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[VelocityNativeAdViewSize.M.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[VelocityNativeAdViewSize.L.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$io$meltavan$sdk$ads$nativead$VelocityNativeAdViewSize = ordinals;
   }
}

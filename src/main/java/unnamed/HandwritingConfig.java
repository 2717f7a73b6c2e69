/*
 * Exposes two scaled handwriting metrics from an Android ViewConfiguration, the gesture line
 * margin and the handwriting slop, as static pass-through getters.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingConfig {
   /**
    * Both getters are static and read only their argument, so this instance carries no state.
    */
   public static final HandwritingConfig INSTANCE = new HandwritingConfig();

   private HandwritingConfig() {
   }

   public static float getGestureLineMargin(ViewConfiguration configuration) {
      return configuration.getScaledHandwritingGestureLineMargin();
   }

   public static float getHandwritingSlop(ViewConfiguration configuration) {
      return configuration.getScaledHandwritingSlop();
   }
}

/*
 * Wraps an Android PathEffect so it can be passed around as a GraphicsPathEffect and read back
 * unchanged.
 */
package unnamed;

import android.graphics.PathEffect;

/** Holder for PathEffect  value. */
public final class PathEffectHolder implements GraphicsPathEffect {
   public final PathEffect pathEffect;

   public PathEffectHolder(PathEffect pathEffect) {
      this.pathEffect = pathEffect;
   }

   public final PathEffect getValue() {
      return this.pathEffect;
   }
}

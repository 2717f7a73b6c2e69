/*
 * A deferred function that returns density.S(value) boxed as a Float. Both switch branches make
 * the same call, so the class id never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DensityScaledValue implements Function0 {
   public final int $r8$classId;
   public final u06 density;
   public final float value;

   public DensityScaledValue(u06 density, float value, int classId) {
      this.$r8$classId = classId;
      this.density = density;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      float scaled;
      switch (this.$r8$classId) {
         case 0:
            scaled = this.density.S(this.value);
            break;
         default:
            scaled = this.density.S(this.value);
      }

      return scaled;
   }
}

/*
 * Kotlin Function1 that maps any value to its toString(), shared through one INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   @Override
   public final Object invoke(Object value) {
      return value.toString();
   }
}

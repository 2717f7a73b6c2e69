/*
 * A shared, stateless single-argument function whose invoke ignores its argument and always
 * returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
   public static final NullResultFunction INSTANCE = new NullResultFunction();

   @Override
   public final Object invoke(Object argument) {
      return null;
   }
}

/*
 * Stateless predicate that returns true, boxed, for items whose isEnabled reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotReadyFilter extends ArityLambda implements Function1 {
   public static final NotReadyFilter INSTANCE = new NotReadyFilter();

   public NotReadyFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // The argument must be an Enableable, or the cast throws ClassCastException.
      return !((Enableable) it).isEnabled();
   }
}

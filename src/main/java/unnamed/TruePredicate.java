/*
 * A one-argument Kotlin function that ignores its argument and always returns Boolean.TRUE;
 * INSTANCE is a shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TruePredicate extends Lambda implements Function1 {
   public static final TruePredicate INSTANCE = new TruePredicate();

   public TruePredicate() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Boolean.TRUE;
   }
}

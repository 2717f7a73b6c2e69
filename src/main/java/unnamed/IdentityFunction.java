/*
 * Kotlin one-argument lambda that returns its argument unchanged; IDENTITY is a shared instance,
 * and super(1) records the arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
   public static final IdentityFunction IDENTITY = new IdentityFunction();

   public IdentityFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return value;
   }
}

/*
 * Turns a one-argument transformer into a two-argument combiner that ignores its first argument
 * and returns delegate.apply(second).
 */
package unnamed;

public class ApplyFunctionAdapter implements Combiner {
   public final Transformer3 delegate;

   public ApplyFunctionAdapter(Transformer3 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object combine(Object first, Object second) {
      return this.delegate.apply(second);
   }
}

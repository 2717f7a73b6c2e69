/*
 * Continuation state for a suspending iteration that carries an iterator and an index across
 * suspensions. On resumption it stores the result, marks its label and re-enters
 * BuildersKt.iterate with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation3 {
   public Object result;
   public int label;
   public Iterator iterator;
   public int index;

   public IteratorContinuation(Continuation2<? super IteratorContinuation> completion) {
      super((Continuation2) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return BuildersKt.iterate(null, this);
   }
}

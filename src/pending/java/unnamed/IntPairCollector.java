/*
 * Collects a flow of Pairs, turns both members into ints, and passes them to the two-argument
 * function held by the handler.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntPairCollector implements FlowCollector {
   public final vhh handler;

   public IntPairCollector(vhh onPagePrint) {
      this.handler = onPagePrint;
   }

   @Override
   public final Object emit(Object value, lk4 continuation) {
      Pair pair = (Pair)value;
      // intValue truncates non-integral numbers, so 2.7 becomes 2, and a null member throws
      // NullPointerException.
      int first = ((Number)pair.getFirst()).intValue();
      int second = ((Number)pair.getSecond()).intValue();
      ((Function2)this.handler.getValue()).invoke(new Integer(first), new Integer(second));
      return Unit.INSTANCE;
   }
}

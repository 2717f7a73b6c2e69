/*
 * Adapts a two-argument function into a one-argument one by fixing a VideoStyleUiModel as its
 * first argument. invoke casts its input to Event3, rejects null via getClass, calls the function
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundFunctionAdapter implements Function1 {

   public final Function2 function;
   public final VideoStyleUiModel receiver;


   public BoundFunctionAdapter(Function2<? super VideoStyleUiModel, ? super Event3, Unit> function,
                               VideoStyleUiModel receiver) {
      this.function = function;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object o) {
      Event3 event = (Event3) o;
      event.getClass();
      this.function.invoke(this.receiver, event);
      return Unit.INSTANCE;
   }
}

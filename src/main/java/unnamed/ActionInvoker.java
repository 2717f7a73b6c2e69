/*
 * Adapts a one-argument callback into a no-argument one: invoke passes the stored
 * VideoStyleUiModel to block and returns Unit, discarding whatever block returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {

   public final Function1 block;
   public final VideoStyleUiModel argument;


   public ActionInvoker(Function1<? super VideoStyleUiModel, Unit> block, VideoStyleUiModel argument) {
      this.block = block;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      this.block.invoke(this.argument);
      return Unit.INSTANCE;
   }
}

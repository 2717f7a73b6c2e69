/*
 * Zero-argument function that binds one ChatMessageItem to a one-argument action. Calling invoke
 * runs the action on that item and returns Unit whatever the action returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
   public final Function1 action;
   public final ChatMessageItem item;

   public ActionThunk(Function1<? super ChatMessageItem, Unit> action, ChatMessageItem item) {
      super();
      this.action = action;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.action.invoke(this.item);
      return Unit.INSTANCE;
   }
}

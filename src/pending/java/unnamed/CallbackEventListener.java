/*
 * Modifier node that forwards every focus event to callback; the field is not final, so it can be
 * replaced, and later events then go to the new function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackEventListener extends ModifierNode implements FocusEventListener {
   public Function1 callback;

   public CallbackEventListener(Function1<? super FocusState, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final void onEvent(FocusState state) {
      this.callback.invoke(state);
   }
}

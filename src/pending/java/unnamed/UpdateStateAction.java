/*
 * A no-argument callback that runs action on the captured state, then stores that same state
 * object in stateHolder, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdateStateAction implements Function0 {
   public final Function1 action;
   public final ViewState2 state;
   public final MutableState stateHolder;

   public UpdateStateAction(Function1<? super ViewState2, Unit> action, ViewState2 state, MutableState stateHolder) {
      this.action = action;
      this.state = state;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      this.action.invoke(this.state);
      int mode = StateUpdateDefaults.mode;
      // Set after the action, so the holder receives the state as the action left it.
      this.stateHolder.setValue(this.state);
      return Unit.INSTANCE;
   }
}

/*
 * Zero-argument function bound to a PresetViewModel that replaces its view state with
 * copy$default(state, null, false, false, false, null, 23) and returns Unit. The update is a
 * compareAndSet retry loop: if another writer changes the flow between the read and the set, the
 * state is read again and the copy rebuilt, so no concurrent update is lost.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DailyLimitDismissAction extends FunctionReference implements Function0 {
   public DailyLimitDismissAction(Object receiver) {
      super(0, receiver, PresetViewModel.class, "onDailyLimitDialogDismissed", "onDailyLimitDialogDismissed()V", 0);
   }

   @Override
   public final Object invoke() {
      MutableStateFlow flow = ((PresetViewModel)receiver).getViewState();

      Object current;
      PresetViewModel.ViewState state;
      do {
         Object value;
         current = value = flow.getValue();
         state = (PresetViewModel.ViewState)value;
         // Throws NullPointerException if the flow holds null.
         state.getClass();
      } while(!flow.compareAndSet(current, PresetViewModel.ViewState.copy$default(state, null, false, false, false, null, 23)));

      return Unit.INSTANCE;
   }
}

/*
 * A bound function reference to CreativeLabViewModel.onFreeLimitDialogConfirmed. It replaces the
 * view state atomically with a copy made by copy$default, then sends a
 * NavigateToSubscriptionAction with placement CREATION_LIMIT and a NavigatorCallback wrapping the
 * view model's navigator.
 */
package unnamed;

import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FreeLimitDialogConfirmAction extends nb8 implements Function0 {
   public FreeLimitDialogConfirmAction(Object receiver) {
      // Arity 0, plus the target method's name and JVM signature, describe the referenced function
      // to the reflective base class.
      super(0, receiver, CreativeLabViewModel.class, "onFreeLimitDialogConfirmed", "onFreeLimitDialogConfirmed()V", 0);
   }

   @Override
   public final Object invoke() {
      CreativeLabViewModel viewModel = (CreativeLabViewModel)this.receiver;
      CreativeLabNavigator navigator = viewModel.navigator;
      MutableStateFlow flow = viewModel.getState();
      Object current;
      CreativeLabViewModel.CreativeLabViewState state;
      // A compare-and-set retry loop. If another writer changes the state between the read and
      // compareAndSet, the copy is rebuilt from the newer value, so no concurrent update is lost.
      do {
         current = flow.getValue();
         state = (CreativeLabViewModel.CreativeLabViewState)current;
      } while (!flow.compareAndSet(current, CreativeLabViewModel.CreativeLabViewState.copy$default(state, null, null, null, null, false, null, false, false, false, false, null, null, false, null, false, null, null, 261631)));
      // Runs only after the state swap has succeeded, so navigation always sees the updated state.
      viewModel.sendAction(new CreativeLabViewModel.CreativeLabAction.NavigateToSubscriptionAction(Placement.CREATION_LIMIT, new NavigatorCallback(navigator, null), null, 4, null));
      return Unit.INSTANCE;
   }
}

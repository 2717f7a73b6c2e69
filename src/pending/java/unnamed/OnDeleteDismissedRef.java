/*
 * Function reference to CreativeLabDetailViewModel.onDeleteDismissed: invoke() replaces the view
 * state with a copy built by copy$default, retrying the compare-and-set until it succeeds, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnDeleteDismissedRef extends nb8 implements Function0 {
    public OnDeleteDismissedRef(Object creativeLabDetailViewModel) {
        super(0, creativeLabDetailViewModel, CreativeLabDetailViewModel.class, "onDeleteDismissed", "onDeleteDismissed()V", 0);
    }

    @Override
    public final Object invoke() {
        CreativeLabDetailViewModel creativeLabDetailViewModel = (CreativeLabDetailViewModel) this.receiver;
        MutableStateFlow stateFlow = creativeLabDetailViewModel.getMutableState();
        // Each pass reads the current value, so after a lost race the copy is rebuilt from the
        // newer state instead of overwriting it.
        while (true) {
            CreativeLabDetailViewModel.CreativeLabDetailViewState value = (CreativeLabDetailViewModel.CreativeLabDetailViewState) stateFlow.getValue();
            if (stateFlow.compareAndSet(value, CreativeLabDetailViewModel.CreativeLabDetailViewState.copy$default(value, null, 0, 0, null, null, false, 95))) {
                return Unit.INSTANCE;
            }
        }
    }
}

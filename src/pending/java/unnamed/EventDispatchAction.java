/*
 * Zero-argument callback bound to one history item and one LandingViewModel. Kind 0 sends a
 * HistoryRetryClicked event, and any other kind sends a HistoryDismissErrorClicked event. Both
 * carry the item's id and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final LandingViewModel target;
    public final HistoryItemState source;

    public EventDispatchAction(LandingViewModel landingViewModel, HistoryItemState itemState, int kind) {
        this.kind = kind;
        this.target = landingViewModel;
        this.source = itemState;
    }

    @Override
    public final Object invoke() {
        // The item's id is read when the callback runs, not when it is built.
        HistoryItemState state = this.source;
        int i = this.kind;
        LandingViewModel viewModel = this.target;
        switch (i) {
            case 0:
                HistoryRetryClicked historyRetryClicked = new HistoryRetryClicked(state.id);
                viewModel.handleAction(historyRetryClicked);
                return Unit.INSTANCE;
            default:
                HistoryDismissErrorClicked historyDismissErrorClicked = new HistoryDismissErrorClicked(state.id);
                viewModel.handleAction(historyDismissErrorClicked);
                return Unit.INSTANCE;
        }
    }
}

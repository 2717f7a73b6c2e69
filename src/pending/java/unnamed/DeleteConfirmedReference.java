/*
 * Bound callable run on delete confirmation: it rewrites the view state through a compare-and-set
 * loop, then, if a current item exists, logs an analytics event and either asks for login or
 * deletes at once.
 */
package unnamed;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteConfirmedReference extends nb8 implements Function0 {
    public DeleteConfirmedReference(Object obj) {
        super(0, obj, CreativeLabDetailViewModel.class, "onDeleteConfirmed", "onDeleteConfirmed()V", 0);
    }

    @Override
    public final Object invoke() {
        CreativeLabDetailViewModel creativeLabDetailViewModel = (CreativeLabDetailViewModel) this.receiver;
        MutableStateFlow stateFlow = creativeLabDetailViewModel.getMutableViewState();
        Object expected;
        CreativeLabDetailViewModel.CreativeLabDetailViewState state;
        // The loop retries until compareAndSet succeeds, so an update that lands between the read
        // and the write is redone on the newer state.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (CreativeLabDetailViewModel.CreativeLabDetailViewState) value;
            state.getClass();
        } while (!stateFlow.compareAndSet(expected,
                CreativeLabDetailViewModel.CreativeLabDetailViewState.copy2$default(state, null, 0, 0, null, null, false, 95)));
        // The item is read from getViewState after the update; with no current item, the state
        // change is the only effect.
        ChatMessageItem currentItem = ((CreativeLabDetailViewModel.CreativeLabDetailViewState) creativeLabDetailViewModel
                .getViewState().getValue()).currentItem();
        if (currentItem != null) {
            AnalyticsTracker analyticsTracker = creativeLabDetailViewModel.analytics;
            GenerationMode generationMode = UiHelpers.toGenerationMode(currentItem);
            analyticsTracker.getClass();
            generationMode.getClass();
            analyticsTracker.track("image_delete_start", new Pair("type_image", generationMode.analyticsName()));
            // The analytics event is logged before this check, so it is recorded even when
            // deletion waits for login; in that case PendingDeleteLambda travels with the login
            // action instead of performDelete running now.
            if (currentItem.requiresLogin() && !((AuthChecker) creativeLabDetailViewModel.stringProvider).isSignedIn()) {
                creativeLabDetailViewModel.emitEvent(new CreativeLabDetailViewModel.DetailAction.ShowLoginAction(
                        new AuthNavSource(AuthNavSource.Placement.FEATURE_CREATIVE_LAB, null, 2, null),
                        new PendingDeleteLambda(creativeLabDetailViewModel, null)));
            } else {
                creativeLabDetailViewModel.performDelete();
            }
        }
        return Unit.a;
    }
}

/*
 * Acts as a one-argument function reference to CreativeLabDetailViewModel's
 * onDislikeOtherTextChanged. Instead of calling that method, it edits the view model's state flow
 * directly, putting the new text into the dislike sheet of a copied view state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DislikeTextChangeReference extends nb8 implements Function1 {
    public DislikeTextChangeReference(Object obj) {
        super(1, obj, CreativeLabDetailViewModel.class, "onDislikeOtherTextChanged", "onDislikeOtherTextChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        CreativeLabDetailViewModel.CreativeLabDetailViewState creativeLabDetailViewState;
        CreativeLabDetailViewModel.DislikeSheetState dislikeSheetState;
        String str = (String) obj;
        BaseViewModel creativeLabDetailViewModel = (CreativeLabDetailViewModel) this.receiver;
        MutableStateFlow stateFlow = creativeLabDetailViewModel.getStateFlow();
        // Retry until the updated state is swapped in atomically.
        do {
            obj2 = stateFlow.getValue();
            creativeLabDetailViewState = (CreativeLabDetailViewModel.CreativeLabDetailViewState) obj2;
            CreativeLabDetailViewModel.DislikeSheetState dislikeSheetState2 = creativeLabDetailViewState.dislikeSheet;
            // When no dislike sheet is present, the sheet stays null and the text is not stored
            // anywhere.
            if (dislikeSheetState2 == null) {
                dislikeSheetState = null;
            } else {
                // The sheet copy carries str while keeping the sheet's other values.
                dislikeSheetState = CreativeLabDetailViewModel.DislikeSheetState.copy$default(dislikeSheetState2, null, str, 7);
            }
        } while (!stateFlow.compareAndSet(obj2, CreativeLabDetailViewModel.CreativeLabDetailViewState.copy$default(creativeLabDetailViewState, null, 0, 0, null, dislikeSheetState, false, 111)));
        return Unit.INSTANCE;
    }
}

/*
 * Handles a click on a recent photo for a SelectPhotoViewModel, bound as a callable reference to
 * its onRecentPhotoClicked. Clicks are dropped while the state reports loading. In multi-select
 * mode the click changes the selected-items list held in the view model's MutableStateFlow;
 * otherwise it updates the state and launches SelectRecentPhoto for the clicked Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectRecentPhoto;

public final class RecentPhotoClickHandler extends FunctionReference implements Function1 {
    /**
     * Arity 1 and the bound view model as receiver; the name and signature strings describe the
     * referenced method.
     */
    public RecentPhotoClickHandler(Object receiver) {
        super(1, receiver, SelectPhotoViewModel.class, "onRecentPhotoClicked", "onRecentPhotoClicked(Landroid/net/Uri;)V", 0);
    }

    // In multi-select mode the photo is toggled in the selection; otherwise it is picked and processed.
    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        SelectPhotoViewModel viewModel = (SelectPhotoViewModel) this.receiver;
        // Reads the current state value; while isLoading is true the click has no effect.
        if (!((SelectPhotoViewModel.State) viewModel.getState().getValue()).isLoading) {
            boolean multiSelect = ((SelectPhotoViewModel.State) viewModel.getState().getValue()).isMultiSelect();
            Object found = null;
            if (multiSelect) {
                RecentPhotoItem item = new RecentPhotoItem(uri);
                SelectPhotoViewModel.State state = (SelectPhotoViewModel.State) viewModel.getState().getValue();
                Iterator iterator = state.selectedItems.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Items match by key; the new item is built from the Uri here only to supply
                    // that key.
                    if (((SelectableItem) next).getKey().equals(item.getKey())) {
                        found = next;
                        break;
                    }
                }
                SelectableItem selected = (SelectableItem) found;
                // A match means the photo is already selected, so the new list is built by
                // CollectionsKt.Y from the current list and that existing item; no analytics are
                // logged on this path.
                if (selected != null) {
                    MutableStateFlow flow = viewModel.getMutableState();
                    Object current;
                    SelectPhotoViewModel.State currentState;
                    // Retries until compareAndSet succeeds against an unchanged value, so a state
                    // change made concurrently is not overwritten; the copy is rebuilt from the
                    // latest state on each try.
                    do {
                        current = flow.getValue();
                        currentState = (SelectPhotoViewModel.State) current;
                    } while (!flow.compareAndSet(current, SelectPhotoViewModel.State.copy$default(currentState, null, null, false, null, null, CollectionsKt.Y(currentState.selectedItems, selected), false, 6143)));
                } else if (state.selectedItems.size() < state.maxSelectionCount) {
                    // Logged before the state update, with the state's source and a fixed origin
                    // label.
                    viewModel.analytics.logPhotoAdded(state.source, "recent_photo");
                    MutableStateFlow flow = viewModel.getMutableState();
                    Object current;
                    SelectPhotoViewModel.State currentState;
                    do {
                        current = flow.getValue();
                        currentState = (SelectPhotoViewModel.State) current;
                    } while (!flow.compareAndSet(current, SelectPhotoViewModel.State.copy$default(currentState, null, null, false, null, null, CollectionsKt.c0(item, currentState.selectedItems), false, 6143)));
                }
            } else {
                MutableStateFlow flow = viewModel.getMutableState();
                Object current;
                SelectPhotoViewModel.State currentState;
                do {
                    current = flow.getValue();
                    currentState = (SelectPhotoViewModel.State) current;
                } while (!flow.compareAndSet(current, SelectPhotoViewModel.State.copy$default(currentState, null, null, false, null, null, null, true, 4095)));
                // Launched in the view model's scope on its dispatcher, only after the state
                // update above has succeeded.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null, new SelectRecentPhoto(viewModel, uri, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}

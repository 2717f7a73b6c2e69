/*
 * A Function0 bound to a SelectPhotoViewModel that handles a click on the gallery. When the
 * current state is neither busy nor full, it logs a gallery pick and sends a Counted event with
 * the number of free photo slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;

public final class ViewGalleryClickHandler extends BoundFunctionReference implements Function0 {
    public ViewGalleryClickHandler(Object receiver) {
        super(0, receiver, SelectPhotoViewModel.class, "onViewGalleryClicked", "onViewGalleryClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver must be a SelectPhotoViewModel, or this cast throws ClassCastException.
        SelectPhotoViewModel viewModel = (SelectPhotoViewModel) this.receiver;
        SelectPhotoViewModel.SelectPhotoState state = (SelectPhotoViewModel.SelectPhotoState) viewModel.getUiState().getValue();
        if (!state.isBusy && !state.isSelectionFull()) {
            viewModel.analytics.trackPickSource(state.sessionId, "gallery");
            // For example, maxPhotos 5 with 2 photos selected sends 3.
            int countDelta = state.maxPhotos - state.selectedPhotos.size();
            viewModel.sendEvent(new SelectPhotoViewModel.SelectPhotoEvent.Counted(countDelta));
        }
        return Unit.a;
    }
}

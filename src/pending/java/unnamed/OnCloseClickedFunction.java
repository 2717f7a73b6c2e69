/*
 * Bound reference to SelectPhotoViewModel.onCloseClicked. invoke sends the CloseClicked event to
 * the receiver view model and returns Unit.
 */
package unnamed;

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnCloseClickedFunction extends FunctionReference implements Function0 {

    public OnCloseClickedFunction(Object receiver) {
        super(0, receiver, SelectPhotoViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the receiver is not a SelectPhotoViewModel.
        BaseViewModel viewModel = (SelectPhotoViewModel) this.receiver;
        // Acts as a null check: a null receiver throws NullPointerException here, before sendEvent
        // runs.
        viewModel.getClass();
        viewModel.sendEvent(SelectPhotoViewModel.SelectPhotoEvent.CloseClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}

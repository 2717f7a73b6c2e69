/*
 * Function reference that, when invoked with no arguments, launches the camera capture coroutine
 * in the receiver view model's scope and returns Unit.
 */
package unnamed;

import com.cyridex.feature_take_photo.presentation.CameraCaptureCoroutine;
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraClickAction extends FunctionReference implements Function0 {
    public CameraClickAction(Object obj) {
        super(0, obj, TakePhotoViewModel.class, "onCameraClicked", "onCameraClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is the object given to the constructor, so it must be a TakePhotoViewModel
        // or invoke throws ClassCastException.
        TakePhotoViewModel takePhotoViewModel = (TakePhotoViewModel) this.receiver;
        takePhotoViewModel.getClass();
        RuntimeUtils.launch(ViewModelScope.of(takePhotoViewModel), takePhotoViewModel.resourceProvider, null, new CameraCaptureCoroutine(takePhotoViewModel, null), 2);
        return Unit.INSTANCE;
    }
}

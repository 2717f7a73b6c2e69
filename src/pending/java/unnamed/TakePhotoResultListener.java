/*
 * Receives activity results for the take-photo fragment and forwards the usable ones to its view
 * model. mode, fixed at construction, decides how the result is cast. Each branch launches a
 * coroutine in the view model's scope on its dispatcher, and a result that carries nothing
 * launches nothing.
 */
package unnamed;

import android.net.Uri;

import com.cyridex.feature_take_photo.presentation.GalleryImagesCoroutine;
import com.cyridex.feature_take_photo.presentation.StartCaptureCoroutine;
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment;
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel;

import java.util.List;

public final class TakePhotoResultListener implements ActivityResultHandler {
    public final int mode;
    public final TakePhotoFragment fragment;

    public TakePhotoResultListener(TakePhotoFragment takePhotoFragment, int permissionType) {
        this.mode = permissionType;
        this.fragment = takePhotoFragment;
    }

    @Override
    public final void onResult(Object result) {
        int mode = this.mode;
        TakePhotoFragment fragment = this.fragment;
        switch (mode) {
            // Mode 0 expects a Boolean: true starts capture through StartCaptureCoroutine, and
            // false does nothing.
            case 0: {
                Boolean isGranted = (Boolean) result;
                if (isGranted) {
                    TakePhotoViewModel viewModel = fragment.getViewModel();
                    CoroutineLaunch.launch(ViewModelScopes.scope(viewModel), viewModel.dispatcher, null,
                            new StartCaptureCoroutine(viewModel, null), 2);
                }
                break;
            }
            // Mode 1 expects a Uri: null is ignored, and any other uri goes to
            // ReplaceUriCoroutine.
            case 1: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    TakePhotoViewModel viewModel = fragment.getViewModel();
                    CoroutineLaunch.launch(ViewModelScopes.scope(viewModel), viewModel.dispatcher, null,
                            new ReplaceUriCoroutine(viewModel, uri, null), 2);
                }
                break;
            }
            // Every other mode expects a List; the view model is fetched first, an empty list
            // launches nothing and a non-empty one goes to GalleryImagesCoroutine.
            default: {
                List list = (List) result;
                TakePhotoViewModel viewModel = fragment.getViewModel();
                if (!list.isEmpty()) {
                    CoroutineLaunch.launch(ViewModelScopes.scope(viewModel), viewModel.dispatcher, null,
                            new GalleryImagesCoroutine(viewModel, list, null), 2);
                }
                break;
            }
        }
    }
}

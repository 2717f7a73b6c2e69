/*
 * Handles taps on the take-photo screen, with kind picking the button: 0 starts a camera capture,
 * 1 opens the gallery, and any other value sends CloseAction. The camera and gallery paths both
 * first send a photo_transform_action analytics event, tagged camera or gallery. They do so only
 * when the state's recipient is TAKE_PHOTO_RECIPIENT_IMAGE_TRANSFORM.
 */
package app.photo.replace

import android.view.View
import androidx.lifecycle.viewModelScope
import app.di8.CoroutineLauncher
import app.tasks.AnalyticsEvent
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment

class TakePhotoClickListener(
    private val fragment: TakePhotoFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // The camera path runs in a coroutine on the view model's ioDispatcher, while the
                // gallery path below runs directly on the calling thread.
                CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.ioDispatcher) {
                    val recipient = (viewModel.getState().value as TakePhotoViewState).recipient
                    if (recipient == "TAKE_PHOTO_RECIPIENT_IMAGE_TRANSFORM") {
                        val event = AnalyticsEvent("photo_transform_action")
                        AnalyticsEvent.addParam(event, "action", "camera")
                        viewModel.analyticsAdapter.analyticsClient.sendEvent(event)
                    }

                    // If createTempImageUri returns null, the tap ends with no action. Otherwise
                    // the Uri is saved as cameraImageUri before ProcessPhotoUriAction is sent, so
                    // TakePhotoResultCallback can read it back from state later.
                    viewModel.createNewPhotoContainerUseCase.createTempImageUri()?.let { uri ->
                        viewModel.updateState {
                            (this as? TakePhotoViewState)?.copy(
                                cameraImageUri = uri
                            ) ?: this
                        }

                        viewModel.sendAction(ProcessPhotoUriAction(uri))
                    }
                }
            }

            1 -> {
                fragment.viewModel.apply {
                    val recipient = (getState().value as TakePhotoViewState).recipient
                    if (recipient == "TAKE_PHOTO_RECIPIENT_IMAGE_TRANSFORM") {
                        val event = AnalyticsEvent("photo_transform_action")
                        AnalyticsEvent.addParam(event, "action", "gallery")
                        analyticsAdapter.analyticsClient.sendEvent(event)
                    }

                    sendAction(ImportFromGalleryAction)
                }
            }

            else -> fragment.viewModel.sendAction(CloseAction)
        }
    }
}

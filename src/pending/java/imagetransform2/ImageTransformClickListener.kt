/*
 * Handles a tap according to actionId and sends the result to the fragment's view model. A value
 * of 0 dismisses. A value of 1 submits the selected style with the image when online. Any other
 * value logs a back tap and asks to retake the photo for the same image. State is read when the
 * tap happens, not when the listener is built.
 */
package imagetransform2

import android.view.View
import com.cyridex.feature_image_transform.presentation.ImageTransformBottomSheetDialogFragment

class ImageTransformClickListener(
    private val fragment: ImageTransformBottomSheetDialogFragment,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.viewModel) {
            when (actionId) {
                0 -> {
                    sendAction(DismissAction)
                }

                1 -> {
                    // With no selected prompt, the tap does nothing, not even the analytics event.
                    state.value.selectedPrompt?.let { prompt ->
                        val imageUri = state.value.imageUri
                        analyticsAdapter.logEvent("photo_transform_tap", "style" to prompt.name)
                        // Connectivity is checked after logging, so offline taps are still logged.
                        if (internetConnectionManager.isOnline()) {
                            sendAction(
                                PopWithResultAction(
                                    prompt,
                                    imageUri
                                )
                            )
                        } else {
                            sendAction(ShowNoInternetAction())
                        }
                    }
                }

                else -> {
                    analyticsAdapter.logEvent("photo_transform_back_tap")
                    sendAction(
                        RetryTakePhotoAction(state.value.imageUri)
                    )
                }
            }
        }
    }
}

/*
 * Receives activity results for the take-photo screen. Kind 0 expects a Boolean camera success
 * flag, and any other kind expects a gallery Uri that may be null. A true flag or a non-null Uri
 * leads to replaceImage, run in a coroutine on the view model's ioDispatcher. False or null does
 * nothing.
 */
package app.photo.replace

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.activity.ResultCallback
import app.di8.CoroutineLauncher
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment

class TakePhotoResultCallback(
    private val fragment: TakePhotoFragment,
    private val kind: Int,
) : ResultCallback<Any?> {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val success = result as Boolean
                if (success) {
                    val viewModel = fragment.viewModel
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.ioDispatcher) {
                        // The camera result carries no Uri, so this reads the cameraImageUri
                        // stored in state when the capture started. That value may be null.
                        viewModel.replaceImage((viewModel.getState().value as TakePhotoViewState).cameraImageUri)
                    }
                }
            }

            else -> {
                val uri = result as Uri?
                uri?.let {
                    val viewModel = fragment.viewModel
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.ioDispatcher) {
                        viewModel.replaceImage(it)
                    }
                }
            }
        }
    }
}

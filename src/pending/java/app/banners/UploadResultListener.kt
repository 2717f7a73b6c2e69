/*
 * Handles upload results for the main screen, with resultKind choosing the request key and source
 * passed on to the work each branch starts. Kind 0 reads a document text id and any other kind a
 * YouTube text id, and both launch the same ViewModelTask on dispatcherIo. Kind 1 reads an image
 * upload's prompt and URIs from the bundle and navigates with them. Each branch clears its key's
 * result from parentFragmentManager.
 */
package app.banners

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.launch
import navigation.navigateSafely
import shared.ViewModelTask

class UploadResultListener(
    val fragment: MainScreenFragment,
    val source: String,
    val resultKind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {
        val fragment = this.fragment
        val source = this.source

        when (resultKind) {
            0 -> {
                // A missing string skips the launch, but the result is still cleared below.
                p2.getString("UPLOAD_DOC_REQUEST_KEY")?.let { textId ->
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherIo,
                        block = ViewModelTask(viewModel, textId, source, null, 10),
                    )
                }
                fragment.parentFragmentManager.clearFragmentResult("UPLOAD_DOC_REQUEST_KEY")
            }

            1 -> {
                val bundle = p2
                // Cleared before parsing, so the returns below on a missing prompt or processed
                // URI still leave no stale result.
                fragment.parentFragmentManager.clearFragmentResult("IMAGE_UPLOAD_REQUEST_KEY")
                // Typed getParcelable is available only from API 33; older versions cast the
                // untyped value, turning a wrong type into null.
                val prompt = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("IMAGE_UPLOAD_PROMPT", Prompt::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_UPLOAD_PROMPT") as? Prompt
                } ?: return
                val processedUri = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("IMAGE_UPLOAD_PROCESSED_URI", Uri::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_UPLOAD_PROCESSED_URI") as? Uri
                } ?: return
                // The original URI is optional: unlike prompt and processedUri, a null here is
                // passed on rather than ending the handler.
                val originalUri = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("IMAGE_UPLOAD_ORIGINAL_URI", Uri::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_UPLOAD_ORIGINAL_URI") as? Uri
                }
                fragment.findNavController().navigateSafely(
                    com.bumptech.glide.d_2.N(
                        source,
                        false,
                        false,
                        false,
                        0L,
                        false,
                        null,
                        processedUri,
                        originalUri,
                        prompt,
                        894,
                    ),
                )
            }

            else -> {
                // Same handling as kind 0, reading the YouTube key instead.
                p2.getString("UPLOAD_YOUTUBE_REQUEST_KEY")?.let { textId ->
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherIo,
                        block = ViewModelTask(viewModel, textId, source, null, 10),
                    )
                }
                fragment.parentFragmentManager.clearFragmentResult("UPLOAD_YOUTUBE_REQUEST_KEY")
            }
        }
    }
}

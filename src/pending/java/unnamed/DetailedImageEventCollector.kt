/*
 * Acts as the flow collector for image preview actions and maps each action to a side effect on
 * the fragment. It handles closing, saving to the gallery, sharing, and showing the platform or
 * custom rate dialog. Save and share use a file: URI directly. Any other URI is first fetched as a
 * local file through Glide, and a listener callback finishes the work once the download ends.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_chat.presentation.chat.ChatNavDirections
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class DetailedImageEventCollector(
    private val fragment: DetailedImageFragment,
) : FlowCollector<ImagePreviewViewModel.Action> {
    override suspend fun emit(value: ImagePreviewViewModel.Action) {
        when (value) {
            is ImagePreviewViewModel.Action.CloseAction -> {
                fragment.findNavController().navigateUp()
            }

            is ImagePreviewViewModel.Action.SaveToGalleryAction -> {
                val localUri = Uri.parse(fragment.argsDelegate.value.imageUrl)
                // A file: URI can be saved directly. Other schemes are downloaded by Glide, and
                // DetailedImageSaveCallback receives the result.
                if (localUri.scheme == ContentResolver.SCHEME_FILE) {
                    fragment.saveImageToGallery(localUri.toFile())
                } else {
                    Glide.with(fragment.requireContext())
                        .asFile()
                        .load(fragment.argsDelegate.value.imageUrl)
                        .listener(
                            DetailedImageSaveCallback(
                                fragment,
                            ),
                        )
                        .submit()
                }

                // The toast is shown right after the save starts. For remote images, Glide's
                // download may still be running at this point.
                fragment.showToastRes(R.string.common_image_save_done)
            }

            is ImagePreviewViewModel.Action.ShareImageAction -> {
                val context = fragment.requireContext()
                val localUri = Uri.parse(fragment.argsDelegate.value.imageUrl)
                if (localUri.scheme == ContentResolver.SCHEME_FILE) {
                    // The file URI is converted into a content URI before it is handed to
                    // shareImage.
                    shareImage(context, contentUriFor(context, localUri))
                } else {
                    // This path loads the parsed Uri, while the save path loads the raw imageUrl
                    // string.
                    Glide.with(context)
                        .asFile()
                        .load(localUri)
                        .listener(
                            ShareImageCallback(context),
                        )
                        .submit()
                }
            }

            is ImagePreviewViewModel.Action.ShowPlatformRateDialogAction -> {
                UiHelpers.showRateDialog(
                    fragment.viewModelRating.value,
                    value.result,
                    fragment.requireActivity(),
                )
            }

            is ImagePreviewViewModel.Action.ShowCustomRateDialogAction -> {
                // An empty string is passed when details or its text is null.
                fragment.findNavController().navigateSafe(
                    ChatNavDirections.OpenCustomRateDialog(value.result.details?.text.orEmpty())
                )
            }
        }
    }
}

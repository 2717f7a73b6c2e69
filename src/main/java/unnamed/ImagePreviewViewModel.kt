/*
 * Holds the detail-image screen's state and turns its button taps into one-shot actions for the
 * screen. The image URL comes from the saved navigation arguments. Sharing and saving both
 * download the image through imageDependency and act only when a file comes back. A save waits on
 * two flags, and either onDownloadClicked or onPermissionsGranted can complete it, whichever is
 * called second.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.imagedetail.DetailedImageFragmentArgs
import com.cyridex.lib_base.presentation.BaseViewModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// ViewModel экрана детального просмотра изображения.

class ImagePreviewViewModel(

    savedStateHandle: SavedStateHandle,
    private val imageDependency: ImageDependency,

    ) : BaseViewModel<ImagePreviewViewModel.DetailedImageState, ImagePreviewViewModel.Action>() {

    /**
     * requireNotNull throws IllegalArgumentException when imageUrl is absent, so the ViewModel
     * cannot be built without it, while feature and imageSource may be null.
     */
    private val args = DetailedImageFragmentArgs(
        imageUrl = requireNotNull(savedStateHandle.get<String>("imageUrl")) { "Required argument \"imageUrl\" is missing" },
        feature = savedStateHandle.get<String>("feature"),
        imageSource = savedStateHandle.get<String>("imageSource"),
    )

    /**
     * Saving fetches the image and hands the file to the screen, which writes it to the gallery.
     * Up to Android 9 the storage permissions must be granted first; a save asked before the
     * grant runs once they are.
     */
    private val saveImageChannel = Channel<File>(Channel.BUFFERED)
    val saveImageEvents: Flow<File> = saveImageChannel.receiveAsFlow()

    /**
     * Build.VERSION_CODES.P is API 28, so on API 29 and later this starts true and
     * onDownloadClicked saves at once.
     */
    private var permissionsGranted = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    private var saveRequested = false

    override val initialState: DetailedImageState
        get() = DetailedImageState(imageUrl = args.imageUrl)

    fun onBackClicked() {
        sendAction(Action.CloseAction)
    }

    fun onDownloadClicked() {
        saveRequested = true
        if (permissionsGranted) save()
    }

    fun onPermissionsGranted() {
        permissionsGranted = true
        if (saveRequested) save()
    }

    fun onShareClicked() {
        viewModelScope.launch {
            imageDependency.download(args.imageUrl)?.let { sendAction(Action.ShareImageAction(it)) }
        }
    }

    private fun save() {
        // The flag is cleared first, so a later onPermissionsGranted call does not start a second
        // download for the same tap.
        saveRequested = false
        viewModelScope.launch {
            // A null download ends the coroutine with no event or action sent.
            imageDependency.download(args.imageUrl)?.let {
                saveImageChannel.send(it)
                sendAction(Action.SaveToGalleryAction)
            }
        }
    }

    sealed class Action : BaseViewModel.Action {

        data object CloseAction : Action()

        data class ShareImageAction(val file: File) : Action()

        data object SaveToGalleryAction : Action()
    }

    data class DetailedImageState(
        val imageUrl: String? = null,
    ) : BaseViewModel.ViewState
}

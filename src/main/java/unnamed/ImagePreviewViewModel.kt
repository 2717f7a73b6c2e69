package unnamed

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The full-screen image: saving fetches the image and hands the file to the screen, which writes
 * it to the gallery. Up to Android 9 the storage permissions must be granted first; a save asked
 * before the grant runs once they are.
 */
class ImagePreviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val imageDependency: ImageDependency,
) : BaseViewModel<ImagePreviewViewModel.ImagePreviewState, ImagePreviewViewModel.ImagePreviewAction>() {

    private val imageUrl: String = requireNotNull(savedStateHandle.get<String>("imageUrl")) {
        "Required argument \"imageUrl\" is missing"
    }

    private val saveImageChannel = Channel<File>(Channel.BUFFERED)
    val saveImageEvents: Flow<File> = saveImageChannel.receiveAsFlow()

    private var permissionsGranted = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    private var saveRequested = false

    override val initialState: ImagePreviewState
        get() = ImagePreviewState(imageUrl = imageUrl)

    fun onBackClicked() {
        sendAction(ImagePreviewAction.Close)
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
            imageDependency.download(imageUrl)?.let { sendAction(ImagePreviewAction.Share(it)) }
        }
    }

    private fun save() {
        saveRequested = false
        viewModelScope.launch {
            imageDependency.download(imageUrl)?.let { saveImageChannel.send(it) }
        }
    }

    data class ImagePreviewState(val imageUrl: String) : BaseViewModel.ViewState

    sealed class ImagePreviewAction : BaseViewModel.Action {
        data object Close : ImagePreviewAction()
        data class Share(val file: File) : ImagePreviewAction()
    }
}

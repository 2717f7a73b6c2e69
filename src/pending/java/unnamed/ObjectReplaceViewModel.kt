/*
 * Holds the object-replace screen state and turns user intents into state updates, navigation and
 * an upload. handleIntent is the single entry point: most intents copy the current state through
 * mutableState().update, while SubmitClicked hands the attached photo and current state to the
 * AsyncStateController. The controller's own state is exposed as state, separately from uiState.
 * attachPhoto serves both the camera and gallery intents and logs analytics before storing the
 * photo.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import android.net.Uri
import com.cyridex.feature_interium.navigation.TakePhotoSource
import kotlinx.coroutines.flow.update

class ObjectReplaceViewModel(
    val args: ObjectReplaceArgs,
    val analytics: InteriumAnalytics,
    loader: ResultLoader,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ObjectReplaceViewModel.ObjectReplaceState, Nothing>() {

    /**
     * A fresh random example icon is picked each time an initial state is built.
     */
    override fun initialState(): ObjectReplaceState = ObjectReplaceState(
        photoState = NoPhoto,
        promptValue = "",
        addImageSheetVisible = false,
        addImageExample = IconPicker.randomIcon(),
    )

    val uploader = AsyncStateController(
        scope = viewModelScope,
        readResult = loader,
        ioDispatcher = dispatcher,
    )

    val state = uploader.state

    fun attachPhoto(uri: Uri, source: PhotoSource2) {
        analytics.logPhotoAdded(InteriumFeature.OBJECT_REPLACE, source)

        // Attaching a photo also hides the add-image sheet, so the sheet closes once a picture
        // arrives.
        mutableState().update { currentState ->
            currentState.copy(
                photoState = AttachedImage(
                    LocalUri(uri),
                    source,
                ),
                addImageSheetVisible = false,
            )
        }

    }

    fun handleIntent(intent: ObjectReplaceIntent) {
        when (intent) {
            PickFromGalleryClicked -> {
                navigate(OpenTakePhoto(TakePhotoSource.GALLERY))
            }

            TakePhotoClicked -> {
                navigate(OpenTakePhoto(TakePhotoSource.CAMERA))
            }

            BackClicked -> {
                navigate(NavigateBack)
            }

            AddImageClicked -> {
                mutableState().update { it.copy(addImageSheetVisible = true) }
            }

            RemovePhotoClicked -> {
                analytics.logPhotoRemoved(InteriumFeature.OBJECT_REPLACE)
                mutableState().update { it.copy(photoState = NoPhoto) }
            }

            ClearPromptClicked -> {
                mutableState().update { it.copy(promptValue = "") }
            }

            AddImageSheetDismissed -> {
                mutableState().update { it.copy(addImageSheetVisible = false) }
            }

            is PromptChanged -> {
                // The typed value is passed with 510 to TextHelpers.truncate before it is stored
                // as the prompt.
                mutableState().update { it.copy(promptValue = TextHelpers.truncate(510, intent.value)) }
            }

            SubmitClicked -> {
                // Submitting is ignored unless the uploader reports ReadyState; in any other state
                // the tap is dropped silently.
                if (uploader.state.value is ReadyState) {
                    val currentState = uiState().value
                    val attachedImage = currentState.photoState as? AttachedImage
                    if (attachedImage == null) {
                        Timber.d("ObjectReplace.submit invoked without an attached photo")
                        return
                    }
                    // uri is null when the image model is not a LocalUri, and it is still passed
                    // on to the fetch.
                    val uri = (attachedImage.imageModel as? LocalUri)?.uri

                    analytics.logGenerateTap(InteriumFeature.OBJECT_REPLACE, null, null)
                    uploader.load(
                        ImageUriFetchCoroutine(this, uri, currentState, null),
                        ObjectReplaceCallback(this, 0),
                        ObjectReplaceCallback(this, 1),
                    )
                }
            }

            is PhotoTaken -> {
                attachPhoto(intent.uri, PhotoSource2.CAMERA)
            }

            is PhotoPicked -> {
                attachPhoto(intent.uri, PhotoSource2.GALLERY)
            }
        }
    }

    data class ObjectReplaceState(
        val photoState: PhotoState,
        val promptValue: String,
        val addImageSheetVisible: Boolean,
        val addImageExample: DefaultsHolder3,
    ) : ViewState
}

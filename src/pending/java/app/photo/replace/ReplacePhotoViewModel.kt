/*
 * Holds state for replacing a photo. The initial state is read from saved-state keys. replaceImage
 * uploads a newly picked image, deletes the original only after the upload returns metadata, and
 * then sends either a failure action or a result action. The loading flag is raised at the start
 * and cleared on each of its three return paths.
 */
package app.photo.replace

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.analytics8.AnalyticsHolder
import app.image2.ImageFilesHolder
import app.image2.ImageUploader
import app.image2.TempImageFactory
import app.mvi.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import java.io.Serializable

class ReplacePhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val createNewPhotoContainerUseCase: TempImageFactory,
    private val processPhotoUseCase: ImageUploader,
    private val deletePhotoUseCase: ImageFilesHolder,
    private val analyticsAdapter: AnalyticsHolder,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ReplacePhotoState, ReplacePhotoAction>() {

    override fun setInitialState(): ReplacePhotoState {
        val replaceUri: Uri? = if (savedStateHandle.contains("replaceUri")) {
            // The Uri read below goes ahead only if Uri implements Parcelable or Serializable;
            // otherwise setInitialState throws UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                !Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                throw UnsupportedOperationException(
                    Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<Uri>("replaceUri")
        } else {
            null
        }
        // If the imageName or recipient keys are missing, those fields stay null.
        return ReplacePhotoState(
            originalUri = replaceUri,
            imageName = savedStateHandle.get<String?>("imageName"),
            recipient = savedStateHandle.get<String?>("recipient"),
        )
    }

    private suspend fun replaceImage(uri: Uri?) {
        state.handleLoading { true }

        // This snapshot is taken before the upload suspends, so later checks use it rather than
        // state that may change during the upload.
        val currentState = state.value

        if (uri == null) {
            state.handleLoading { false }
            sendAction { ReplacePhotoAction.ReplaceFailed }
            return
        }

        // A null upload result counts as a failure, and the method returns before the original
        // photo is touched.
        val metaData = processPhotoUseCase.uploadImage(uri, currentState.imageName) ?: run {
            state.handleLoading { false }
            sendAction { ReplacePhotoAction.ReplaceFailed }
            return
        }

        // Because deletion happens only after a successful upload, a failed replace never removes
        // the original.
        currentState.originalUri?.let {
            deletePhotoUseCase.deletePhotos(it)
        }

        // Only hand the picked uri on when it differs from the state's uri
        val analyseUri = if (uri != currentState.uri) uri else null
        // Pass replaced photo data back
        sendAction { ReplacePhotoAction.ReturnPhotoResultAction(metaData, analyseUri) }
        state.handleLoading { false }
    }


}

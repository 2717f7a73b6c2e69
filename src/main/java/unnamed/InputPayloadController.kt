package unnamed

import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_database.repository.ImageFilesRepository
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import usecases.ProcessPhotoUseCase

/**
 * The chat input's attachments; a reopened chat gets back the images of its last unanswered request.
 * A picked image is copied into the app's images and its small copy uploaded; it stays loading
 * until the upload is done, whose address the request then sends. A failed copy or upload drops
 * it with an error.
 */
class InputPayloadController(
    private val processPhotoUseCase: ProcessPhotoUseCase,
    private val imageFilesRepository: ImageFilesRepository,
    private val openAiClient: OpenAiClient,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    var uploadJob: Job? = null

    fun restorePayload(chat: GetChatUseCase.Chat): List<InputPayloadItem> {
        val last = chat.messages.lastOrNull() as? Message.UserRequest ?: return emptyList()
        return last.payload.filterIsInstance<ImageMessagePayload>().map { InputPayloadItem(it.imageUri) }
    }

    fun attachImage(uri: Uri) {
        updateState { it.copy(inputPayload = it.inputPayload + InputPayloadItem(uri, isLoading = true)) }
        uploadJob = viewModelScope?.launch(dispatcher) {
            val local = processPhotoUseCase.processPhoto(uri, null)
            val uploaded = local?.let { imageFilesRepository.getSmallCopyUri(it) }
                ?.let { openAiClient.uploadImage(it).getOrNull()?.copy(localUri = local) }
                ?.also { imageFilesRepository.updateImageData(it) }
            updateState { state ->
                state.copy(inputPayload = state.inputPayload.mapNotNull { item -> if (item.uri != uri) item else uploaded?.let { InputPayloadItem(it.localUri) } })
            }
            if (uploaded == null) sendAction(ChatAction.ShowErrorAction())
        }
    }
}

package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.Job

/** The chat input's attachments; a reopened chat gets back the images of its last unanswered request. */
class InputPayloadController : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    var uploadJob: Job? = null

    fun restorePayload(chat: GetChatUseCase.Chat): List<InputPayloadItem> {
        val last = chat.messages.lastOrNull() as? Message.UserRequest ?: return emptyList()
        return last.payload.filterIsInstance<ImageMessagePayload>().map { InputPayloadItem(it.imageUri) }
    }
}

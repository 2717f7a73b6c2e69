package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/** Reading answers aloud in the chat. */
class TtsController : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    val state = MutableStateFlow(TtsState())

    fun isAutoPlayEnabled(): Boolean = false
}

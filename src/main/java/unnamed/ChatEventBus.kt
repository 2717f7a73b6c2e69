package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import kotlinx.coroutines.flow.MutableSharedFlow

/** Chat actions sent from outside the chat screen (its sheets and services) to the open chat. */
class ChatEventBus {
    val events = MutableSharedFlow<ChatAction>(extraBufferCapacity = 8)
}

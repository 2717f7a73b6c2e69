package unnamed

import app.speech.TtsManager
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate

/** Reading answers aloud in the chat, through the app's read-aloud engine. */
class TtsController(val ttsManager: TtsManager) : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    val state = ttsManager.state

    fun isAutoPlayEnabled(): Boolean = false

    /** One answer at a time: what is being read stops before [text] starts. */
    suspend fun speak(hasSubscription: Boolean, text: String) {
        ttsManager.stop()
        ttsManager.speak(hasSubscription, text)
    }

    fun stop() = ttsManager.stop()
}

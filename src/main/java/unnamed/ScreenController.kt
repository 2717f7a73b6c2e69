package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate

/** The chat screen's own state. */
class ScreenController : BaseViewModelDelegate<ChatViewState, ChatAction>()

package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_base.presentation.BaseViewModelDelegate

/** A send that hit a limit leads to the subscription screen. */
class LimitHandler : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    fun onLimitReached(result: LimitCheckResult) {
        sendAction(ChatAction.NavigateToSubscriptionAction(Placement.CREATION_LIMIT, chatOnResult = false))
    }
}

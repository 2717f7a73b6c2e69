/*
 * Switches web search mode off or on for the chat session. Turning it off is immediate: the tap is
 * logged, the default model is selected, the last model is synced and a toast is shown. Turning it
 * on first checks for an unavailable web-search model before any bot reply and for a translator
 * chat, and shows the same error for both. Only then is the switch handed to requestSubscription,
 * whose whenGranted callback does it.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.CoroutineScope

private class ToggleSearchMode(private val viewModel: ChatViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        val state = viewModel.state.value

        if (state.isWebSearchEnabled) {
            viewModel.analytics.logEvent(
                "search_mode_tap",
                "state" to "off",
            )
            // In both branches, selectModel is followed by syncLastModel, in that order.
            viewModel.chatSession.selectModel(LLM.getDefault(), applyChat = false)
            viewModel.chatSession.syncLastModel()
            viewModel.emitAction(
                ChatAction.ShowParametrizedMessageAction(
                    R.string.search_mode_toast_off,
                ),
            )
        } else {
            // Before the first bot reply, an unavailable web-search model blocks enabling.
            val hasAIMessages = state.items
                ?.any { it is MessageItem.ChatMessageItem.BotMessageItem }
                ?: false
            // Example: a chat with one user message and a web-search model among the
            // unavailableModels keys shows the error and returns with no subscription request.
            if ((state.items.isNullOrEmpty() || !hasAIMessages) &&
                state.unavailableModels.keys.any { it.isWebSearch() }
            ) {
                viewModel.showError(R.string.error_manually_switched_to_another_model)
                return
            }

            // Translator chats never reach the paywall and get the same error text.
            val allowPaywall = viewModel.state.value.chatType != ChatType.TRANSLATOR
            if (!allowPaywall) {
                viewModel.showError(R.string.error_manually_switched_to_another_model)
                return
            }

            // Search is switched on only once the subscription request is granted.
            viewModel.requestSubscription(
                placement = Placement.WEB_SEARCH_MODE,
                source = AuthNavSource(
                    placement = AuthNavSource.Placement.INPUT_WEB_SEARCH,
                ),
                whenGranted = {
                    viewModel.analytics.logEvent(
                        "search_mode_tap",
                        "state" to "on",
                    )
                    val searchModel = LLM.findWebSearch() ?: LLM.getDefault()
                    viewModel.chatSession.selectModel(searchModel, applyChat = false)
                    viewModel.chatSession.syncLastModel()
                    viewModel.emitAction(
                        ChatAction.ShowParametrizedMessageAction(
                            R.string.search_mode_toast_on,
                        ),
                    )
                },
            )
        }
    }
}

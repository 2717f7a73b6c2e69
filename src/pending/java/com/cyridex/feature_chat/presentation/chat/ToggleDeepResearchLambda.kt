/*
 * Switches deep research mode on or off for the chat. Turning it on is refused with an error in
 * two cases: when the chat has no bot reply yet and a deep research model is listed as
 * unavailable, and for translator chats. Otherwise a subscription is requested, and the model
 * switch runs only in the onSuccess callback through EnableDeepResearchLambda. Turning it off
 * needs no subscription: it logs, selects the default LLM, syncs the last model and shows an info
 * message.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction.ShowParametrizedMessageAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM

internal class ToggleDeepResearchLambda(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value

        if (!currentState.isDeepResearchEnabled) {
            // Check if the chat already has a bot reply
            val hasBotMessage = currentState.items.any { it is ChatItem.MessageItem.BotMessageItem }

            // Once any bot reply exists, the unavailable-models check is skipped. For example, a
            // chat with one bot message goes straight to the chat type check.
            if (!hasBotMessage) {
                // Check if deep research model is among the unavailable models
                val hasDeepResearchModel = currentState.unavailableModels.keys.any { it.isDeepResearch() }

                if (hasDeepResearchModel) {
                    viewModel.showError(R.string.deep_research_not_available_for_this_chat)
                    return
                }
            }

            // This reads the current state value again rather than the earlier snapshot held in
            // currentState.
            if (viewModel.state.value.chatType != ChatType.TRANSLATOR) {
                // Check subscription
                viewModel.requestSubscription(
                    placement = Placement.DEEP_SEARCH,
                    authSource = AuthNavSource(AuthNavSource.Type.INPUT_DEEP_RESEARCH),
                    onSuccess = {
                        EnableDeepResearchLambda(viewModel).invoke()
                    },
                )
                // Returns without enabling anything; the mode changes only if requestSubscription
                // calls onSuccess.
                return
            }
            viewModel.showError(R.string.deep_research_not_available_for_this_chat)
            return
        }

        // Deactivating deep research mode
        viewModel.analytics.logEvent("deep_research_mode_tap", "state" to "off")
        // Switch to default model when deactivating deep research
        val regularLlm = LLM.getDefault()
        // This mirrors the enable path, selecting then syncing, but always with the default model
        // rather than a deep research one.
        viewModel.chatSession.selectModel(regularLlm, isCreateRequest = false)
        viewModel.chatSession.syncLastModel()
        // Show information message about deep research mode deactivation
        viewModel.showParametrizedMessage(ShowParametrizedMessageAction(R.string.deep_research_mode_off_info))
    }
}

package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction.ShowParametrizedMessageAction
import com.cyridex.lib_api_core.client.LLM

internal class EnableDeepResearchLambda(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analytics.logEvent("deep_research_mode_tap", "state" to "on")

        // Select deep research model if available, fallback to default model
        val deepResearchLlm = LLM.findDeepResearch() ?: LLM.getDefault()
        viewModel.chatSession.selectModel(deepResearchLlm, isCreateRequest = false)
        viewModel.chatSession.syncLastModel()

        // Show information message about deep research mode activation
        viewModel.showParametrizedMessage(
            ShowParametrizedMessageAction(R.string.deep_research_mode_on_info)
        )
    }
}

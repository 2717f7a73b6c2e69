/*
 * Resumes a chat with the chosen model: it selects the model, saving it to file when
 * SAVE_LAST_MODEL_DURING_SESSION is on, re-enables input and resends the last failed message.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_api_core.client.LLM
import unnamed.PreferenceKey

class ChatResumeLambda(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(llm: LLM) {
        viewModel.chatSession.selectModel(
            llm = llm,
            saveToFile = viewModel.chatStarter.preferences.getBoolean(PreferenceKey.SAVE_LAST_MODEL_DURING_SESSION),
        )
        viewModel.setInputAllowed(isInputAllowed = true)
        viewModel.resendLastFailedMessage()
    }
}

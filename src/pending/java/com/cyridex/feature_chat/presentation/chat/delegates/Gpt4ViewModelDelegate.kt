/*
 * Handles model selection on the chat screen: checkToast reads the current model from the shared
 * chat state and emits a toast action when the use case allows it, while setModel saves the chosen
 * model for the chat and rewrites that state.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.client.GptModel
import resources.AppResources.ShareStrings
import usecases.CheckShowToastLastMsgLeftUseCase
import usecases.SaveChatModelUseCase

class Gpt4ViewModelDelegate(
    private val checkShowToastLastMsgLeftUseCase: CheckShowToastLastMsgLeftUseCase,
    private val saveChatModelUseCase: SaveChatModelUseCase,
) : BaseViewModelDelegate<ChatState, ChatAction>() {
    suspend fun checkToast() {
        // With no state or no model there is nothing to check, so no action is sent.
        val gptModel = state()?.model ?: return
        if (checkShowToastLastMsgLeftUseCase(gptModel)) {
            action(ChatAction.ShowLastMsgLeftToast(gptModel))
        }
    }

    suspend fun setModel(gptModel: GptModel) {
        // The save runs only when a chat id exists, but the state update below still runs.
        state()?.chatId?.let { saveChatModelUseCase(it, gptModel) }

        updateState { state ->
            state.copy(
                items = state.items.map { item ->
                    when (item) {
                        is ChatItem.GreetItem -> {
                            // Only greeting items change: GPT4o gets its own assistant name and
                            // every other model gets the default one.
                            item.copy(
                                assistantName = when (gptModel) {
                                    GptModel.GPT4o -> ShareStrings.gpt4oName
                                    else -> ShareStrings.defaultName
                                }
                            )
                        }
                        else -> item
                    }
                },
                model = gptModel,
            )
        }
    }
}

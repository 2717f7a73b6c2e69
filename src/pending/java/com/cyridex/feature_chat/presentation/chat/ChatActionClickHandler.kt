/*
 * Launches the view model's onVisualizeClicked for a tapped chat item on its IO dispatcher, except
 * in the case checked below.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.lifecycle.viewModelScope
import app.chat.ui.BotMessageItem
import app.chat.ui.ChatItem
import kotlinx.coroutines.launch

private class ChatActionClickHandler(
    private val receiver: ChatViewModel,
) : (ChatItem) -> Unit {

    override fun invoke(chatItem: ChatItem) {
        // A bot message whose answer already has an active visualization job is ignored, so a
        // second tap starts no duplicate job.
        if (chatItem is BotMessageItem && receiver.imagesDelegate.isVisualizationJobActive(chatItem.botAnswer.id)) {
            return
        }

        receiver.viewModelScope.launch(receiver.dispatcherIo) {
            receiver.onVisualizeClicked(chatItem)
        }
    }
}

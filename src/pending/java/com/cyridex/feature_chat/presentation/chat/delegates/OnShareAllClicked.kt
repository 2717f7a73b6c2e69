/*
 * Builds one shareable text from the user requests, bot answers and file messages in the current
 * chat state, with blocks separated by blank lines, and passes it to shareText.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BaseMessageItem
import com.cyridex.lib_open_ai.client.Message

internal suspend fun MessageActionsViewModelDelegate.onShareAllClicked() {
    eventTracker.logEvent("chat_menu_share_tap")

    // When there is no current state the result is an empty string, which is still shared.
    val text = currentState()?.items
        ?.filterIsInstance<BaseMessageItem>()
        ?.map { it.message }
        ?.filter { it is Message.UserRequest || it is Message.BotAnswer || it is Message.FileMessage }
        ?.flatMap { message ->
            if (message is Message.BotAnswer) {
                // Each web source URL of a bot answer becomes its own block after the answer text,
                // so user Hi and bot Yo with one source gives Hi, Yo, then the URL.
                listOf(message.text()) +
                        message.webSources.map { it.url }
            } else {
                listOf(message.text())
            }
        }
        ?.joinToString("\n\n") ?: ""

    shareText(text)
}

/*
 * Provides a state reducer that seeds an empty chat with the localized first bot message and sets
 * startWithGreet.
 */
package com.cyridex.feature_chat.presentation

import ai.chat.gpt.bot.R

internal class ChatViewModelGreet(private val model: ChatViewModel) :
    (ChatViewModel.ChatViewState) -> ChatViewModel.ChatViewState {
    override fun invoke(state: ChatViewModel.ChatViewState): ChatViewModel.ChatViewState {
        // A state that already has items passes through unchanged, so repeated greet calls add
        // nothing. The greeting gets id 0 through appendBotMessage.
        if (state.items.isEmpty()) {
            val text = model.application.getString(R.string.chat_first_bot_message)
            return state.copy(
                items = model.appendBotMessage(state.items, text),
                startWithGreet = true,
            )
        }
        return state
    }
}

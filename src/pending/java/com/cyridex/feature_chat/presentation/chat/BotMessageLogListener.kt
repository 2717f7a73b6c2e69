/*
 * Writes the toString form of each bot message item it receives to the logger from LoggerProvider.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BotMessageItem
import logging.LoggerProvider

internal class BotMessageLogListener(
    private val viewModel: ChatViewModel,
) : (BotMessageItem) -> Unit {

    override fun invoke(item: BotMessageItem) {
        LoggerProvider.logger.log(item.toString())
    }

}

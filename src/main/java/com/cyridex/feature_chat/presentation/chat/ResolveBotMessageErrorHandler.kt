/*
 * Logs a throwable raised while collecting bot messages through Timber at error level, with no
 * change to chat state.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ResolveBotMessageErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Message>,
        error: Throwable,
    ) {
        Timber.e(error)
    }
}

/*
 * Switches the view model's loading flag on; nothing is emitted to the given collector.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class ResolveBotMessageStart(
    private val model: ChatViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Message>,
    ) {
        model.setLoading(true)
    }
}

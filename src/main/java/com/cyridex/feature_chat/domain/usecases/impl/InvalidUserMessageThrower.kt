/*
 * When invoked with a flow collector, throws an invalid-user-message error carrying the stored
 * token count and emits nothing.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.FlowCollector

class InvalidUserMessageThrower(private val tokens: Int) {

    suspend operator fun invoke(collector: FlowCollector<Message>) {
        throw ChatApiError.InvalidUserMessageError(tokens = tokens)
    }
}

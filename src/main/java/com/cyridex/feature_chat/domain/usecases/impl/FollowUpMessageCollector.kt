/*
 * Adapts a collector of strings so it accepts Message values, passing each message's text
 * downstream in arrival order.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class FollowUpMessageCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        val text = value.text
        downstream.emit(text)
    }
}

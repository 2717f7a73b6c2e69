/*
 * Wraps a message flow so that every item passes through a MessageFilterCollector, which also
 * receives the request messages and the client.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletionFlowMapper(
    private val flow: Flow<Message>,
    private val messages: List<ChatCompletionBodyMessage>,
    private val openAiClient: OpenAiClientImpl,
) : Flow<Message> {
    override suspend fun collect(
        collector: FlowCollector<Message>,
    ) {
        // Each collect call makes a new filter collector and collects the upstream flow again, so
        // collectors share no filter state.
        flow.collect(
            MessageFilterCollector(
                collector = collector,
                messages = messages,
                openAiClient = openAiClient,
            ),
        )
    }
}

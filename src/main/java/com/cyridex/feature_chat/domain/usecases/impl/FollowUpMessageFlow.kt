/*
 * Wraps a Message flow as a String flow: each collection collects the source and forwards every
 * message's text through FollowUpMessageCollector.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowUpMessageFlow(
    private val source: Flow<Message>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FollowUpMessageCollector(collector))
    }
}

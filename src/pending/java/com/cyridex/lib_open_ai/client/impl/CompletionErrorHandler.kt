package com.cyridex.lib_open_ai.client.impl

import errormapping.toChatApiError
import kotlinx.coroutines.flow.FlowCollector

// Error step of getCompletionFlow: rethrows the error mapped to a ChatApiError
internal class CompletionErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // Always throws; no upstream failure is swallowed or emitted.
        throw error.toChatApiError()
    }
}

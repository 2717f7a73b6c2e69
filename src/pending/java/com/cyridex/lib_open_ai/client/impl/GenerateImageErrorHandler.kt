package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import errormapping.toChatApiError
import kotlinx.coroutines.flow.FlowCollector

// Error step of generateImage: rethrows the error mapped to a ChatApiError
internal class GenerateImageErrorHandler : suspend (FlowCollector<GenerateImageResult>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GenerateImageResult>, error: Throwable) {
        // Always throws, so any upstream failure ends the flow as a ChatApiError and nothing is
        // emitted.
        throw error.toChatApiError()
    }
}

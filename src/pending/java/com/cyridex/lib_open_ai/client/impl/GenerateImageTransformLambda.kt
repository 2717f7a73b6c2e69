/*
 * Connects a TransformingFlow to the downstream collector through a TransformingCollector built
 * from the given handler, so each upstream value passes through that handler.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import app.flow.TransformingCollector
import app.flow.TransformingFlow
import kotlinx.coroutines.flow.FlowCollector

// Flow body of generateImage's transform: feeds each upstream value through the handler
class GenerateImageTransformLambda(
    private val flow: TransformingFlow,
    private val handler: suspend (FlowCollector<GenerateImageResult>, GenerateImageResult) -> Unit,
) : suspend (FlowCollector<GenerateImageResult>) -> Unit {

    /**
     * The handler decides what reaches the collector; GenerateImageResultHandler, for instance,
     * may emit a value or throw.
     */
    override suspend fun invoke(collector: FlowCollector<GenerateImageResult>) {
        flow.collect(TransformingCollector(handler, collector))
    }
}

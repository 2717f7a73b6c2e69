/*
 * Runs the image request for generateImage and retries on ImageGenerationError until
 * GenerateImageResultHandler reports a url. Each attempt calls generateImages, limits the response
 * flow to 30 seconds and wraps it with GenerateImageErrorHandler, which rethrows any error it gets
 * as a ChatApiError. Every result then passes through GenerateImageResultHandler into the outer
 * collector, and the success flag shared with that handler ends the loop.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import datastore.internal.FlowEmitter
import app.flow.TransformingFlow
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout

// Flow body of generateImage: retries the request until an image url arrives
internal class GenerateImageBlock(
    private val client: OpenAiClientImpl,
    private val prompt: String,
    private val size: String,
    private val style: String,
) : suspend (FlowCollector<GenerateImageResult>) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(collector: FlowCollector<GenerateImageResult>) {
        val success = Ref.BooleanRef()
        // The engine is looked up once and reused by every attempt.
        val engine = client.imageEngineProvider.provide().engine
        var attempts = 0

        // Allows at most three attempts: an ImageGenerationError on attempt 1 is swallowed and
        // retried, one on attempt 2 or 3 is rethrown, so a third attempt starts only when the
        // second ended with neither a url nor that error.
        while (attempts <= 2 && !success.element) {
            ++attempts

            // Only ImageGenerationError is caught; any other exception leaves the loop and the
            // flow at once.
            try {
                val response = client.openAiApi.generateImages(
                    GenerateImageRequest(
                        prompt, size, style, engine,
                    ),
                )

                flow(
                    GenerateImageTransformLambda(
                        TransformingFlow(
                            response.timeout(30.seconds),
                            GenerateImageErrorHandler(),
                            1,
                        ),
                        GenerateImageResultHandler(success),
                    ),
                )
                    .collect(FlowEmitter(collector, 4))
            } catch (ie: ChatApiError.ImageGenerationError) {
                if (attempts >= 2) throw ie
            }
        }
    }
}

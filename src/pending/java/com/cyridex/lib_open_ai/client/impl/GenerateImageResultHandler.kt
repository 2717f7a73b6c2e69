/*
 * Checks each image result: a stop value ends the attempt with ImageGenerationError, which
 * GenerateImageBlock may retry, otherwise the result is emitted and a present url sets the shared
 * success flag.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Transform step of generateImage: rejects stopped generations and passes results on
internal class GenerateImageResultHandler(
    private val success: Ref.BooleanRef,
) : suspend (FlowCollector<GenerateImageResult>, GenerateImageResult) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GenerateImageResult>, response: GenerateImageResult) {
        if (response.data?.stop != null) throw ChatApiError.ImageGenerationError(
            "image_generation_error",
            null,
            null,
        )

        // The result is emitted even when data or the url is null, and success is set only after
        // emit returns, so the value reaches downstream before the retry loop stops.
        val imageUrl = response.data?.image?.getUrl
        collector.emit(response)
        if (imageUrl != null) {
            success.element = true // stop next attempts
        }
    }
}

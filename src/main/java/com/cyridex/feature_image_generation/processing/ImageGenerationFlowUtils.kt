/*
 * Joins bot answers whose image link arrives split across several messages, then replaces links to
 * host "spc.unk" with a fetched visualization. accumulateImageLink feeds the upstream into
 * ImageLinkCollector, which shares a buffer list with it, and resolveImageLink then rewrites each
 * answer.
 */
package com.cyridex.feature_image_generation.processing

import com.cyridex.lib_open_ai.client.Message
import java.net.URI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

const val CLOSE_PAREN = ")"
const val OPEN_BRACKET = "["

fun Flow<Message>.accumulateImageLink() = flow {
    val accumulator = mutableListOf<Message.BotAnswer>()

    val emitter = ImageLinkCollector(this, accumulator)

    // Pieces still buffered when the upstream ends are emitted unmerged, so an unclosed link loses
    // no text.
    this@accumulateImageLink
        .onCompletion { this@flow.emitAll(accumulator.asFlow()) }
        .collect(emitter)
}

suspend fun Flow<Message>.resolveImageLink(
    fetchVisualization: suspend (String) -> Message.BotAnswer.Visualization
) = map {
    var result: Message = it

    if (it is Message.BotAnswer) {
        // A malformed URI or a failing fetch leaves the message unchanged.
        try {
            val text = it.text.substringAfter("(").substringBefore(CLOSE_PAREN)
            val uri = URI.create(text)
            val chatId = uri.rawPath.substringAfter("/")
            if (uri.host == "spc.unk" && chatId.isNotEmpty()) {
                // Keeps text before the first "[" and after the last ")", dropping the link
                // markup and the "!" that opens it.
                val beforeLinkText = it.text.substringBefore(OPEN_BRACKET).removeSuffix("!")
                val textAfterLink = it.text.substringAfterLast(CLOSE_PAREN)
                result = it.copy(
                    text = (beforeLinkText + textAfterLink).trim(),
                    visualization = fetchVisualization(chatId)
                )
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    result
}

/**
 * Merging comes first because resolution only sees a link held whole in one message.
 */
suspend fun Flow<Message>.accumulateAndResolveImageLinks(fetchVisualization: suspend (String) -> Message.BotAnswer.Visualization): Flow<Message> =
    accumulateImageLink()
        .resolveImageLink(fetchVisualization)

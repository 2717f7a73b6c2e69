/*
 * Buffers bot answers from a piece holding "[" until a piece holding ")" arrives, then emits them
 * as one joined answer; other messages pass straight through.
 */
package com.cyridex.feature_image_generation.processing

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class ImageLinkCollector(
    private val downstream: FlowCollector<Message>,
    private val list: MutableList<Message.BotAnswer>
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        if (value is Message.BotAnswer) {
            // Buffer answers that open an image link or continue one still being collected
            if (value.text.contains(OPEN_BRACKET) ||
                (!value.text.contains(CLOSE_PAREN) && list.isNotEmpty())
            ) {
                list.add(value)
            } else {
                if (value.text.contains(CLOSE_PAREN) && list.isNotEmpty()) {
                    list.add(value)
                    // The merged answer keeps the last piece's other fields, with texts joined in
                    // arrival order.
                    val merged = list.reduce { acc, next ->
                        next.copy(
                            text = acc.text + next.text,
                        )
                    }
                    list.clear()
                    downstream.emit(merged)
                } else {
                    downstream.emit(value)
                }
            }
        } else {
            downstream.emit(value)
        }
    }
}

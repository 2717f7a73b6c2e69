/*
 * Streams a system message to a flow collector one character at a time, each emission carrying the
 * text built so far.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chatmessages.SystemMessageData
import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Emits the message one character at a time to simulate typing
internal suspend fun FlowCollector<SystemMessageData>.emitTypingMessage(
    finalMessage: String,
    output: Ref.ObjectRef<String>,
    type: SystemMessage.Type,
    showSubscribeButton: Ref.ObjectRef<String>,
    limitReachedReason: LimitReachedReason,
) {
    // Emits once per character, so an empty finalMessage emits nothing.
    finalMessage.indices.forEach { index ->
        val charAtIndex = finalMessage[index]
        delay(25)
        // Appends to the caller's shared ref, which keeps the accumulated text after this returns.
        output.element += charAtIndex
        // For "abc" with output starting empty, isTyping is false only on the third emission.
        emit(
            SystemMessageData(
                type = type,
                text = output.element,
                isTyping = output.element.length != finalMessage.length,
                featureTitle = showSubscribeButton.element,
                limitReachedReason = limitReachedReason,
            ),
        )
    }
}

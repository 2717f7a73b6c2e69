package unnamed

import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [text] one character at a time, 25 ms apart, each time with the text shown so far.
 */
suspend fun FlowCollector<StreamedMessage>.emitChars(text: String, typed: FlowProvider, message: StreamedMessage, kind: StreamedMessage.Kind, counter: IntHolder, label: String, llm: LLM, extra: FlowProvider) {
    for (ch in text) {
        delay(25L)
        // typed.value should start empty, since the last emission is marked not typing only when
        // shown reaches text's length.
        val shown = "${typed.value}$ch"
        typed.value = shown
        // Still typing until the whole text has been shown.
        val typing = shown.length != text.length
        emit(StreamedMessage(message.id, kind, shown, typing, counter.value, label, llm.analyticsName, extra.value as String))
    }
}

/*
 * Replays fixed text as a cold flow, adding one character every 25 ms. Each character goes onto a
 * shared string reference, and each step emits a chunk holding all text built so far. The code and
 * source refs are read at each emission, so updates made to them by the caller appear in later
 * chunks.
 */
package app.chat2

import app.analytics5.AnalyticsProvider
import app.text.TextChunkIdProvider
import app.text.TextChunkType
import com.cyridex.lib_open_ai.client.LLM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class TypewriterFlow(
    private val initialText: String,
    private val initialBuilderRef: Ref.ObjectRef<String>,
    private val initialIdProvider: TextChunkIdProvider,
    private val initialType: TextChunkType,
    private val initialIntRef: Ref.IntRef,
    private val initialAnalyticsProvider: AnalyticsProvider,
    private val initialActionTitle: String,
    private val initialModel: LLM,
    private val initialSourceRef: Ref.ObjectRef<String>,
) {
    /**
     * Empty text emits nothing; each collection runs the loop again from the start.
     */
    fun typewrite() = flow {
        initialText.forEach {
            delay(25L)
            // The ref is appended to, never cleared, so existing content stays as a prefix and a
            // second collection appends the text again.
            initialBuilderRef.element += it
            // isNeedTypewrite goes false when the built length equals the text length: "Hi" on an
            // empty ref emits "H" (true), then "Hi" (false).
            emit(
                TextChunkIdProvider(
                    id = initialIdProvider.id,
                    type = initialType,
                    text = initialBuilderRef.element,
                    isNeedTypewrite = initialBuilderRef.element.length != initialText.length,
                    code = initialIntRef.element,
                    analyticsProvider = initialAnalyticsProvider,
                    actionTitle = initialActionTitle,
                    modelAnalyticsName = initialModel.analyticsName,
                    sourceAnalyticsName = initialSourceRef.element,
                ),
            )
        }
    }
}

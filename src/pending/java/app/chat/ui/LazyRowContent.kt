/*
 * Adds a bot message's suggestions or its visualizations to a lazy list, one entry per element,
 * with no keys and with content types supplied by ItemAccessor.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.chat3.BotMessageItem
import com.cyridex.lib_open_ai.client.Message
import java.io.File

internal fun LazyListScope.LazyRowContent(
    nextChatListProcessor: BotMessageItem,
    suggestionItemClick: (Any?, Any?) -> Unit
) {
    val mapPatternProcessorContext = nextChatListProcessor.mapPatternProcessorContext
    // Mode 0 makes ItemAccessor return null for every index, so all suggestion entries share a
    // single content type.
    items(
        count = mapPatternProcessorContext.size,
        key = null,
        contentType = ItemAccessor(mapPatternProcessorContext, 0)
    ) { index ->
        SuggestionItem(mapPatternProcessorContext[index], suggestionItemClick)
    }
}

internal fun LazyListScope.VisualizationRowContent(
    merkeringItemProxy: BotMessageItem,
    fullSubtitles: (File, Message.BotAnswer) -> Unit
) {
    val visualizations = merkeringItemProxy.visualizations
    // Each visualization entry also gets its index and the owning item, which VisualizationItem
    // receives along with the file callback.
    items(
        count = visualizations.size,
        key = null,
        contentType = ItemAccessor(visualizations, 1),
        itemContent = { index ->
            VisualizationItem(index, visualizations[index], merkeringItemProxy, fullSubtitles)
        })
}

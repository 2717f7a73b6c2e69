/*
 * Builds the chat list's lazy column: one entry per timestamped item, followed by a single footer.
 * PromptListContent is itself the LazyColumn content lambda, holding the prompt map and every
 * callback and forwarding them unchanged to each ChatListItem. Because the arguments are
 * positional, their order must match ChatListItem's parameters.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.chat3.TimestampedItem
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_prompts.model.Prompt

/**
 * onItemClick holds a ConfigManager rather than a function, and it is passed through just like the
 * callbacks.
 */
internal class PromptListContent(
    private val promptsById: List<TimestampedItem>,

    private val promptsresp: Map<String, Prompt>,
    private val params: (Any?, Any?) -> Unit,
    private val optionsClick: (Any?, Any?) -> Unit,
    private val aspectRatioOptions: () -> Unit,
    private val addOption: (Any?, Any?) -> Unit,
    private val downloadPromptFile: (Any?, Any?) -> Unit,
    private val downloadProgress: (Any?) -> Unit,
    private val lastSuccessfulDownloadTime: (Any?, Any?) -> Unit,
    private val failedTaskIds: (Any?) -> Unit,
    private val images: (Any?) -> Unit,
    private val videoSizePairs: (Any?) -> Unit,
    private val onImageClick: (Any?, Any?) -> Unit,
    private val onTableClick: (Any?) -> Unit,
    private val onQuoteClick: (Any?) -> Unit,
    private val onHeadingClick: (Any?) -> Unit,
    private val onParagraphClick: (Any?) -> Unit,
    private val onTextStyle: (Any?) -> Unit,
    private val onItemClick: ConfigManager,
    private val onHeaderClick: () -> Unit,
    private val onFooterClick: () -> Unit,
    private val onDividerClick: (Any?, Any?) -> Unit,
    private val onHeaderTextStyle: (Any?) -> Unit,
    private val onItemTextStyle: () -> Unit,
    private val onFooterTextStyle: (Any?) -> Unit,
    private val onDividerTextStyle: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        // The local copy shadows the property, so the key and content-type lambdas capture the
        // list itself.
        val promptsById: List<TimestampedItem> = promptsById
        // Keys are item ids, so ids must be unique within the list or the lazy column throws. Mode
        // 2 makes each item's content type its runtime class, so compositions are reused only
        // between items of the same kind.
        `$this$LazyColumn`.items(
            count = promptsById.size,
            key = { index -> promptsById[index].id },
            contentType = ItemAccessor(promptsById, 2)
        ) { index ->
            ChatListItem(
                promptsById[index],
                promptsresp,
                params,
                optionsClick,
                aspectRatioOptions,
                addOption,
                downloadPromptFile,
                downloadProgress,
                lastSuccessfulDownloadTime,
                failedTaskIds,
                images,
                videoSizePairs,
                onImageClick,
                onTableClick,
                onQuoteClick,
                onHeadingClick,
                onParagraphClick,
                onTextStyle,
                onItemClick,
                onHeaderClick,
                onFooterClick,
                onDividerClick,
                onHeaderTextStyle,
                onItemTextStyle,
                onFooterTextStyle,
                onDividerTextStyle,
            )
        }
        // Single trailing entry after the chat items
        `$this$LazyColumn`.item(key = ChatListFooterKey, contentType = ChatListFooterContentType) {
            // A fixed key and content type keep the footer's state stable as items are added
            // before it.
            ChatListFooter()
        }
    }
}

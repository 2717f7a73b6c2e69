package chat.interaction

import app.mvi.base.ViewState
import com.cyridex.feature_chat.domain.models.ChatType

/**
 * Holds the bottom sheet's inputs and derives from them, once per instance, the ordered list of
 * interactions to show.
 */
data class InteractionListState(
    val chatType: ChatType,
    val isLastMessage: Boolean,
    val hasCodeInterpreter: Boolean,
    val isTextSelectionEnabled: Boolean,
    val isCompareEnabled: Boolean,
) : ViewState {

    /**
     * The order is fixed: REPORT, COPY, optional COMPARE, SHARE, the optional three rewrite
     * actions, then optional SELECT_TEXT. For example, the last message in a TRANSLATOR chat with
     * text selection on gives REPORT, COPY, SHARE, SELECT_TEXT.
     */
    val items: List<InteractionItem> = buildList {
        addAll(listOf(InteractionItem.REPORT, InteractionItem.COPY))

        if (isLastMessage && isCompareEnabled && chatType !in compareDisabledChatTypes) {
            listOf(InteractionItem.COMPARE)
        } else {
            emptyList()
        }.let(::addAll)

        add(InteractionItem.SHARE)

        // Rewrite actions appear only for the last message. They are hidden when
        // hasCodeInterpreter is true or the chat is a translator.
        if (isLastMessage && !hasCodeInterpreter && chatType != ChatType.TRANSLATOR) {
            listOf(InteractionItem.REGENERATE, InteractionItem.MAKE_IT_SHORTER, InteractionItem.MAKE_IT_LONGER)
        } else {
            emptyList()
        }.let(::addAll)

        if (isTextSelectionEnabled) {
            listOf(InteractionItem.SELECT_TEXT)
        } else {
            emptyList()
        }.let(::addAll)
    }

    companion object {
        private val compareDisabledChatTypes = listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT)
    }
}

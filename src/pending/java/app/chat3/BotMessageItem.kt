/*
 * Builds the display state of one bot answer in the chat list. It wraps the answer with UI flags
 * and, once at construction, derives the action buttons, web source items and reasoning flag from
 * the answer's fields. The item id and the BOT author are passed up to MessageItem, with the id
 * taken from the answer itself.
 */
package app.chat3

import app.actions.ButtonStyle
import app.analytics5.MessageAuthor
import app.markdown.MarkdownState
import app.sourcelink.SourceLinkItem
import com.cyridex.lib_open_ai.client.Message

data class BotMessageItem(
    val botAnswer: Message.BotAnswer,
    val markdownState: MarkdownState,
    val textCodeInterpreter: String?,
    val isSpeaking: Boolean,
    val inProgress: Boolean,
    val areSaveShareButtonsVisible: Boolean,
    val isCompareEnabled: Boolean,
    val isCodeInterpreterCollapsed: Boolean,
    val isReasoningCollapsed: Boolean,
) : MessageItem(
    botAnswer,
    botAnswer.id,
    MessageAuthor.BOT
) {
    /**
     * True when visualization is null or is not flagged as an image transform.
     */
    val isNotImageTransform: Boolean = botAnswer.visualization?.isImageTransform != true

    // Feedback buttons first, then the remaining actions unless the answer is an image transform
    val actionItems: List<ButtonStyle> = when (botAnswer.feedback) {
        // Example: feedback LIKE, compare off, non-empty text, not speaking and no transform gives
        // FEEDBACK_LIKED, COPY, SOUND_ON, MORE.
        null -> listOf(ButtonStyle.FEEDBACK_LIKE, ButtonStyle.FEEDBACK_DISLIKE)
        Message.BotAnswer.Feedback.LIKE -> listOf(ButtonStyle.FEEDBACK_LIKED)
        Message.BotAnswer.Feedback.DISLIKE -> listOf(ButtonStyle.FEEDBACK_DISLIKED)
    } + (listOf(
        ButtonStyle.COPY,
        if (!isCompareEnabled) null else ButtonStyle.COMPARE,
        if (botAnswer.totalText.length <= 0) null else if (isSpeaking) ButtonStyle.SOUND_OFF else ButtonStyle.SOUND_ON,
        ButtonStyle.MORE
    ).filterNotNull().takeIf { isNotImageTransform } ?: emptyList())

    val webSourceItems: List<SourceLinkItem> = botAnswer.webSources.map { SourceLinkItem(it) }

    val hasWebSources: Boolean = webSourceItems.isNotEmpty()

    /**
     * Whitespace-only reasoning text counts as no reasoning.
     */
    val hasReasoning: Boolean = botAnswer.reasoningText.isNotBlank()
}

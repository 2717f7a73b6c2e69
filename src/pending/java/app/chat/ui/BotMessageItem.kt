/*
 * Builds the view state for one bot answer, deriving its interaction buttons and its source links
 * from the answer when the item is constructed.
 */
package app.chat.ui

import android.text.Spanned
import app.chat.sourcelink.SourceLinkItem
import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_open_ai.client.Message

data class BotMessageItem(
    val botAnswer: Message.BotAnswer,
    val spannedText: Spanned,
    val isSpeaking: Boolean,
    val inProgress: Boolean,
    val isVisualizationAvailable: Boolean,
    val areSaveShareButtonsVisible: Boolean,
) : BaseMessageItem(botAnswer, MessageSource.BOT) {
    /**
     * Computed once at construction and, being outside the primary constructor, ignored by
     * data-class equality; e.g. visualization available with type IMAGE_GENERATION and not
     * speaking gives [COPY, SOUND_ON, MORE].
     */
    val interactions = run {
        val copy = InteractionType.COPY
        val visualize = if (isVisualizationAvailable && botAnswer.visualization?.type != Message.BotAnswer.Visualization.Type.IMAGE_GENERATION) {
            InteractionType.VISUALIZE
        } else {
            null
        }
        val media = if (isSpeaking) {
            InteractionType.SOUND_OFF
        } else {
            InteractionType.SOUND_ON
        }
        val more = InteractionType.MORE
        // filterNotNull drops VISUALIZE when the check above yielded null, keeping the remaining
        // order.
        listOf(copy, visualize, media, more).filterNotNull()
    }
    val sources = botAnswer.webSources.map { SourceLinkItem(it) }
    /**
     * False when the answer has no web sources.
     */
    val hasSources = sources.isNotEmpty()
}

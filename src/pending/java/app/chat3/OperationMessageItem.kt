/*
 * Wraps a bot operation answer as a bot-authored chat item with a fresh random id, and picks an
 * animation file name and an optional title string resource from the answer's operation. Both
 * choices are made once, at construction, and hasTitle follows from the title choice.
 */
package app.chat3

import app.analytics5.MessageAuthor
import com.cyridex.lib_open_ai.client.Message
import java.util.UUID

/**
 * Generated equals and hashCode use only operationAnswer, so two items built from the same answer
 * compare equal even though each gets a different random id.
 */
public data class OperationMessageItem(
    public val operationAnswer: Message.OperationAnswer,
) : MessageItem(operationAnswer, UUID.randomUUID().toString(), MessageAuthor.BOT) {

    /**
     * Because this when is an expression with no else, a new operation value must be given a
     * branch here and in titleRes before the code compiles.
     */
    public val animationFile: String = when (operationAnswer.operation) {
        Message.Operation.ACTIVE_COMPANY_SEARCH -> "search_animation.json"
        Message.Operation.IMAGE_TRANSFORM -> "image_transform_animation.json"
        Message.Operation.IMAGE_GENERATION -> "image_generation_animation.json"
        Message.Operation.ACTIVE_MK_REPORTING -> "button_progress.json"
    }

    /**
     * Two operations share the payments loading text; only IMAGE_TRANSFORM yields null, which
     * makes hasTitle false.
     */
    public val titleRes: Int? = when (operationAnswer.operation) {
        Message.Operation.ACTIVE_COMPANY_SEARCH -> R.string.widget_companies_searching
        Message.Operation.ACTIVE_MK_REPORTING -> R.string.payments_loading_button_text
        Message.Operation.IMAGE_GENERATION -> R.string.payments_loading_button_text
        Message.Operation.IMAGE_TRANSFORM -> null
    }

    public val hasTitle: Boolean = titleRes != null
}

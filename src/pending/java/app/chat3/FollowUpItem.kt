/*
 * Chat list entry that holds follow-up question suggestions and two flags for the visibility of
 * its buttons.
 */
package app.chat3

internal data class FollowUpItem(
    override val id: String,
    override val timestamp: Long,
    val questions: List<String>,
    val showButtons: Boolean,
    val isButtonsContainerVisible: Boolean,
) : TimestampedItem(timestamp, id) {
    /**
     * This constructor fixes the id to one constant, so every item built through it has the same
     * id.
     */
    constructor(
        timestamp: Long,
        questions: List<String>,
        show: Boolean,
        visible: Boolean,
    ) : this(
        id = "follow_up",
        timestamp = timestamp,
        questions = questions,
        showButtons = show,
        isButtonsContainerVisible = visible,
    )
}

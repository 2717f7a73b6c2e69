/*
 * Immutable state of a dislike sheet for one bot answer.
 */
package unnamed

data class DislikeSheetState(
    val botAnswerId: String,
    val selectedReasonIds: Set<String> = emptySet(),
    val otherText: String = "",
    val isSubmitting: Boolean = false,
) {

    /**
     * Whitespace-only text counts as empty, so "  " with no reasons selected gives false.
     */
    val hasContent: Boolean
        get() = selectedReasonIds.isNotEmpty() || otherText.trim().isNotEmpty()
}

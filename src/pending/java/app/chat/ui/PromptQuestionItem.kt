package app.chat.ui

/**
 * Equality is still generated over text and timestamp, keeping it consistent with hashCode.
 */
data class PromptQuestionItem(
    val text: String,
    override val timestamp: Long,
) : BasePromptItem(timestamp = timestamp) {
    // Hashed and printed timestamp first, unlike the constructor order.
    override fun hashCode(): Int = timestamp.hashCode() * 31 + text.hashCode()

    override fun toString(): String = "PromptQuestionItem(timestamp=$timestamp, text=$text)"
}

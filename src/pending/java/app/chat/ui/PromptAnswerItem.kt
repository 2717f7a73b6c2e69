package app.chat.ui

/**
 * The generated equals compares text and timestamp, the same fields the custom hashCode uses.
 */
data class PromptAnswerItem(
    val text: String,
    override val timestamp: Long,
) : BasePromptItem(timestamp = timestamp) {
    // Hashed and printed timestamp first, unlike the constructor order.
    override fun hashCode(): Int = timestamp.hashCode() * 31 + text.hashCode()

    override fun toString(): String = "PromptAnswerItem(timestamp=$timestamp, text=$text)"
}

/*
 * Sealed failures for a generation, each carrying its generation id; only AccountBlocked hands a
 * message, its text, to Exception, while every other case leaves the message null.
 */
package unnamed

sealed class GenerationException(message: String? = null) : Exception(message) {
    abstract val generationId: String?

    data class InsufficientCredits(override val generationId: String) : GenerationException()

    data class Unknown(override val generationId: String) : GenerationException()

    data class DailyLimit(override val generationId: String) : GenerationException()

    data class NotFound(override val generationId: String) : GenerationException()

    /**
     * Carries the block details from the account status alongside the generation id.
     */
    data class AccountBlocked(
        override val generationId: String,
        val status: String,
        val title: String,
        val text: String,
        val validUntil: String?,
    ) : GenerationException(text)

    data class Network(override val generationId: String) : GenerationException()
}

package unnamed

/** Who wrote a chat message. */
enum class MessageRole {
    USER,
    BOT,
}

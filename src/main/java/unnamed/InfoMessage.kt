package unnamed

/** An info message in the chat. */
class InfoMessage {
    enum class InfoType
}

/*
 * Separate suspend function object with identical behavior, forwarding all three arguments to the
 * receiver's sendUserMessage.
 */
package app.chat3

/** Second bound reference to [ChatViewModel.sendUserMessage]. */
class ChatRequestRefAlt(
    private val receiver: ChatViewModel,
) : suspend (String, String, List<*>) -> Any? {
    override suspend fun invoke(p1: String, p2: String, p3: List<*>): Any? =
        receiver.sendUserMessage(p1, p2, p3)
}

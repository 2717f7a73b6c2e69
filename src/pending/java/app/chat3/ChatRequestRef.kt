/*
 * Suspend function object forwarding its three arguments unchanged to the captured view model's
 * sendUserMessage.
 */
package app.chat3

/** Bound reference to [ChatViewModel.sendUserMessage]. */
class ChatRequestRef(
    private val receiver: ChatViewModel,
) : suspend (String, String, List<*>) -> Any? {
    override suspend fun invoke(p1: String, p2: String, p3: List<*>): Any? =
        receiver.sendUserMessage(p1, p2, p3)
}

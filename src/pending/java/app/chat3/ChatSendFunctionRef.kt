/*
 * Wraps a ChatViewModel so its sendUserMessage can be passed around as a suspending three-argument
 * function. Each call forwards its arguments in order.
 */
package app.chat3

/** Bound reference to [ChatViewModel.sendUserMessage]. */
class ChatSendFunctionRef(private val receiver: ChatViewModel) :
    suspend (String, String, List<MessagePayloadParams>) -> Unit {
    override suspend fun invoke(
        p1: String,
        p2: String,
        p3: List<MessagePayloadParams>,
    ) {
        receiver.sendUserMessage(p1, p2, p3)
    }
}

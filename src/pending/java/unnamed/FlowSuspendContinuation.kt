/*
 * Wraps a chat request and its target, so that run sends one to the other.
 */
package unnamed

class FlowSuspendContinuation(
    private val source: ChatRequest,
    private val target: RequestTarget,
) {

    suspend fun run() {
        source.sendTo(target)
    }

}

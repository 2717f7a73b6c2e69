/*
 * Suspends until the view model's creative lab API is ready.
 */
package unnamed

class ReadyStateWaiter(private val owner: ChatViewModel) {
    suspend operator fun invoke() {
        val api = owner.creativeLabApi
        api.awaitReady()
    }
}

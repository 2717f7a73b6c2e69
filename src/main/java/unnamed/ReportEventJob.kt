package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that [EventReporter] launches on its own thread to send one event. */
class ReportEventJob(
    private val event: TrackedEvent,
    private val client: EventPiperClient,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        client.send(event)
        return Unit
    }
}

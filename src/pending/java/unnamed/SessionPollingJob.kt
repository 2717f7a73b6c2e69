package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Endlessly runs the owner's task, polling first whenever a polling handle is set.
 */
public class SessionPollingJob(private val owner: SessionOwner) {
    public suspend fun run(): Unit {
        owner.pollingTask?.let { PollingTask.runOnce(it) }

        // Never exits normally; only cancellation or an exception ends the loop. When a handle is
        // set, polling runs before each task run and the handle is cancelled afterwards.
        while (true) {
            if (owner.pollingHandle != null) {
                val request = PollRequest(22)
                scopeOf(coroutineContext).runPoll(PollRequestAction(request))
                owner.pollingHandle?.let { (it as PollingHandles.PollingHandleImpl).cancel() }
            }
            owner.pollingTask?.let { PollingTask.runOnce(it) }
        }
    }
}

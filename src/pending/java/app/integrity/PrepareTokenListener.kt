package app.integrity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of `OnCompleteListener` that stores the prepared
 * `StandardIntegrityTokenProvider` in the given `client` and resumes the given `continuation`
 * in case of success.
 */
class PrepareTokenListener(
    val client: PlayIntegrityClient,
    val continuation: CancellableContinuation<Unit>
) : OnCompleteListener<StandardIntegrityTokenProvider> {

    /**
     * Resumes the given `continuation` once the incoming `task` has completed, or with an
     * error if the task was unsuccessful.
     *
     * @param task The `Task<StandardIntegrityTokenProvider>` resulting from the action launched
     * by the consumer of this listener.
     */
    override fun onComplete(task: Task<StandardIntegrityTokenProvider>) {
        // A failed task must not reach task.result, which would throw instead of resuming with the
        // cause.
        task.exception?.let { exception ->
            AppLogger.log(exception.toString())
            continuation.resumeWithException(exception)
            // Returning here prevents resuming the continuation twice.
            return
        }
        AppLogger.log()
        // Stored before resuming so the caller sees a ready provider once prepareToken returns.
        client.integrityTokenProvider = task.result
        continuation.resume(Unit)
    }
}

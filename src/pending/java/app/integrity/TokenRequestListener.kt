package app.integrity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of `OnCompleteListener` that resumes the given `continuation` with the
 * token of a `StandardIntegrityToken` in case of success.
 */
class TokenRequestListener(
    client: PlayIntegrityClient,
    val continuation: CancellableContinuation<String>
) : OnCompleteListener<StandardIntegrityToken> {

    /**
     * Resumes the given `continuation` with the incoming `task`'s token or with an
     * error if the task was unsuccessful.
     *
     * @param task The `Task<StandardIntegrityToken>` resulting from the action launched
     * by the consumer of this listener.
     */
    override fun onComplete(task: Task<StandardIntegrityToken>) {

        // On failure the exception goes to the suspended caller and task.result is never read.
        task.exception?.let { exception ->
            AppLogger.log(exception.toString())
            continuation.resumeWithException(exception)
            // Without this return the continuation would be resumed a second time.
            return
        }
        AppLogger.log()

        // Only the token string is passed on; the token object is dropped.
        continuation.resume(task.result.token())
    }
}

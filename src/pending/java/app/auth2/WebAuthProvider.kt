/*
 * Runs a login flow on the IO dispatcher and turns its failure into an auth exception for the
 * caller.
 */
package app.auth2

import app.system.ChatCache
import auth2.AuthCancelledException
import auth2.AuthData
import auth2.AuthException
import auth2.AuthProvider
import auth2.AuthUnknownException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.KeyValueStorage

class WebAuthProvider(
    private val dispatcherIo: CoroutineDispatcher,
    private val activityProvider: ChatCache,
    private val keyValueStorage: KeyValueStorage,
) : AuthProvider {

    override suspend fun signIn(): Result<AuthData> {
        val loginFlow = suspend {
            throw AuthUnknownException()
        }

        // withContext rethrows the flow's exception, which runCatching captures as a failed
        // Result.
        val result = kotlin.runCatching { withContext(dispatcherIo) { loginFlow() } }
        return result.exceptionOrNull()?.let { throwable ->
            Result.failure(
                when {
                    // Cancellation is recognised only by this text in the message, so other
                    // wording falls through to the later branches.
                    throwable.message.orEmpty().contains("The web operation was canceled by the user.") -> AuthCancelledException()
                    throwable is AuthUnknownException -> throwable
                    else -> AuthException(throwable.message)
                }
            )
        } ?: result
    }
}

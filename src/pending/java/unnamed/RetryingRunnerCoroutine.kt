/*
 * Runs one retry attempt on the owner's executor and sets the running flag for the call. On every
 * exit it clears that flag, closes the completion and clears the pending flag.
 */
package unnamed

import java.util.concurrent.CancellationException

class RetryingRunnerCoroutine(
    private val owner: RetryOwner,
    private val request: RetryRequest,
    private val config: RetryConfig,
    private val timeoutMillis: Long,
) {
    suspend fun run(scope: CoroutineScope2) {
        var cancellation: CancellationException? = null

        val coroutineContext = scope.coroutineContext

        val errorContext = ComposeUtils.errorContextOf(coroutineContext)

        try {
            owner.isRunning = true

            owner.executor.execute(
                InputMode.Default,
                RetryAttempt(
                    request = request,
                    owner = owner,
                    config = config,
                    timeoutMillis = timeoutMillis,
                    errorContext = errorContext,
                ),
            )

            owner.completion.complete()
        } catch (e: CancellationException) {
            cancellation = e
        } finally {
            owner.isRunning = false

            owner.completion.close(cancellation)

            owner.isPending = false
        }

        // Rethrown after cleanup so callers still see the cancellation.
        if (cancellation != null) {
            throw cancellation
        }
    }
}

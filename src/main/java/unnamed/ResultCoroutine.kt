/*
 * Runs a suspending block in the given scope and completes the CompletableDeferred with either its
 * return value or whatever it threw.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ResultCoroutine(
    private val resultHolder: CompletableDeferred<Any?>,
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            scope.block()
        }.fold(
            { resultHolder.complete(it) },
            { resultHolder.completeExceptionally(it) }
        )
    }
}

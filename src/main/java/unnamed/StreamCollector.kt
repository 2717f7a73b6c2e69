/*
 * Calls source once through a flow and runs handler on its result in a new coroutine of this
 * scope, cancelling any handler job started earlier.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

internal suspend fun <T> CoroutineScope.collectStream(
    source: () -> T,
    handler: suspend (T) -> Unit,
) {
    var job: Job? = null
    source.asFlow()
        .collect { result ->
            job?.cancel()
            job = launch { handler(result) }
        }
}

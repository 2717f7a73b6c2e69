/*
 * Emits the caught cause to the collector as a failed Result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorCatcher {
    suspend fun invoke(collector: FlowCollector<Result<Unit>>, cause: Throwable) {
        collector.emit(Result.failure(cause))
    }
}

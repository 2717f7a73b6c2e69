/*
 * Emits the given throwable to this collector as one failed Result.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Result<T>>.ErrorResultEmitter(it: Throwable) {
    emit(Result.failure<T>(it))
}

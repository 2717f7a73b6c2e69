/*
 * Emits one failed Result carrying a NoResultException to this collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Result<T>>.EmptyResultEmitter() {
    emit(Result.failure<T>(NoResultException()))
}

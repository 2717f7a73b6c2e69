package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitSuspendLambda(
    private val continuation: AwaitableSource,
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val value: Any?,
    private val collectJob: CollectJob,
) {
    /**
     * Waits for the next value from the source, then emits the transformed pair through the
     * collector.
     */
    suspend operator fun invoke(): Any? {
        val result = continuation.awaitValue()
        val holder = result.holder
        // A closed source rethrows its cause, or aborts the flow owned by the collecting job
        if (holder is ReceiveResult.Closed) {
            throw result.exceptionOrNull() ?: FlowAbortedException(collectJob)
        }
        // NoValue marks an absent element, which reaches the transform as null.
        val bResult = if (holder === NoValue) null else holder
        return collector.emit(transform(value, bResult))
    }
}

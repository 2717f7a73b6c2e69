/*
 * After parentJob.join() returns, emits a PageData built from the delay to the sink, then the same
 * event wrapped in a WrappedEvent.
 */
package unnamed

class DelayedSender(
    private val parentJob: ErrorContext2,
    private val delayMillis: Long,
    private val sink: SuspendingWriter,
) {
    suspend fun send() {
        parentJob.join()
        val delayEvent = PageData(delayMillis, null)
        val delegate = WrappedEvent(delayEvent)
        sink.emit(delayEvent)
        sink.emit(delegate)
    }
}

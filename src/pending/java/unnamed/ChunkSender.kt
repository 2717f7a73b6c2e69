/*
 * Sorts the items of a batch by how a send ended. Items the outcome settles are reported one at a
 * time through the configured callback, with an HTTP-style status code. The rest go back into
 * storage to be sent again. Every handler casts the untyped events argument to a list of
 * ChunkItem, so callers must pass such a list. Some items are put back at once on the calling
 * thread, while delayed, fully re-sent and too-large batches are put back later by a coroutine
 * launched on mainDispatcher in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class ChunkSender(
    val storage: ChunkStorage,
    val config: SenderConfig,
    val scope: CoroutineScope,
    val mainDispatcher: CoroutineContext,
) : ChunkCallback {
    override fun filter(
        filterState: ChunkFilter,
        events: Any,
        sendId: String,
    ): Boolean {
        val batch = events as List<ChunkItem>
        // When the filter rejects everything, every item is reported with BAD_REQUEST, nothing is
        // put back, and the call returns false.
        if (filterState.rejectsAll()) {
            notifyEach(
                filterState.message,
                HttpStatus.BAD_REQUEST.status.code,
                batch,
            )
            return false
        }
        val touchedIndexes = filterState.droppedIndexes()
        val handledEvents = mutableListOf<ChunkItem>()
        val retryEvents = mutableListOf<ChunkItem>()
        // An item counts as handled if its index is listed as dropped or the filter drops the item
        // itself; either test is enough.
        batch.forEachIndexed { index, anyEvent ->
            if (index in touchedIndexes || filterState.isDropped(anyEvent)) {
                handledEvents.add(anyEvent)
            } else {
                retryEvents.add(anyEvent)
            }
        }
        notifyEach(
            filterState.message,
            HttpStatus.BAD_REQUEST.status.code,
            handledEvents,
        )
        retryEvents.forEach(storage::put)
        // True only when nothing was dropped. For example, with 3 items and index 1 dropped, item
        // 1 is reported, items 0 and 2 are put back, and the result is false.
        return handledEvents.isEmpty()
    }

    override fun handleRateLimited(
        rateLimit: RateLimitInfo,
        events: Any,
        sendId: String,
    ) {
        val batch = events as List<ChunkItem>
        val throttledEvents = mutableListOf<ChunkItem>()
        val delayedEvents = mutableListOf<ChunkItem>()
        val retryEvents = mutableListOf<ChunkItem>()
        // A user or device match wins over an index match. An item at a throttled index whose
        // userId is throttled is reported, not delayed. A null userId or deviceId never matches.
        batch.forEachIndexed { index, anyEvent ->
            when {
                anyEvent.userId?.let { it in rateLimit.throttledUserIds } == true ||
                    anyEvent.deviceId?.let { it in rateLimit.throttledDeviceIds } == true -> throttledEvents
                rateLimit.throttledIndexes.contains(index) -> delayedEvents
                else -> retryEvents
            }.add(anyEvent)
        }
        notifyEach(
            rateLimit.message,
            HttpStatus.TOO_MANY_REQUESTS.status.code,
            throttledEvents,
        )
        retryEvents.forEach(storage::put)
        // Delayed items are put back only once the launched coroutine runs, after the throttled
        // items have been reported and the retry items put back.
        scope.launch(mainDispatcher) {
            delayedEvents.forEach(storage::put)
        }
    }

    override fun sendAsync(
        request: SendRequest,
        events: Any,
        sendId: String,
    ) {
        val batch = events as List<ChunkItem>
        scope.launch(mainDispatcher) {
            batch.forEach(storage::put)
        }
    }

    override fun handleTooLarge(
        tooLarge: PayloadTooLargeError,
        events: Any,
        sendId: String,
    ) {
        val batch = events as List<ChunkItem>
        // A single oversized item is reported with PAYLOAD_TOO_LARGE and dropped. A larger batch
        // is put back whole, item by item.
        if (batch.size == 1) {
            notifyEach(
                tooLarge.message,
                HttpStatus.PAYLOAD_TOO_LARGE.status.code,
                batch,
            )
            return
        }
        scope.launch(mainDispatcher) {
            batch.forEach(storage::put)
        }
    }

    /**
     * Reports every item of the batch with SUCCESS and a fixed message, and puts nothing back.
     */
    override fun onSent(result: SentResult, events: Any, sendId: String) {
        val batch = events as List<ChunkItem>
        notifyEach(
            "Event sent success.",
            HttpStatus.SUCCESS.status.code,
            batch,
        )
    }

    override fun handleFailed(failure: FailureInfo, events: Any, sendId: String) {
        val batch = events as List<ChunkItem>
        // With maxAttempts 3, an item with 3 attempts is reported with FAILED and one with 2 is
        // put back.
        val failedEvents = mutableListOf<ChunkItem>()
        val retryEvents = mutableListOf<ChunkItem>()
        batch.forEach { anyEvent ->
            // Events that used up their attempts are reported, the rest are queued again
            if (anyEvent.attempts >= config.maxAttempts()) {
                failedEvents.add(anyEvent)
            } else {
                retryEvents.add(anyEvent)
            }
        }
        notifyEach(
            failure.message,
            HttpStatus.FAILED.status.code,
            failedEvents,
        )
        retryEvents.forEach(storage::put)
    }

    /**
     * The parameter named sendId carries the message text. It is passed to the callback third,
     * after the item and the status code. The callback is looked up again for each item, and when
     * it is null nothing is reported. An empty batch calls nothing.
     */
    fun notifyEach(
        sendId: String,
        info: Int,
        batch: List<ChunkItem>,
    ) = batch.forEach { anyEvent ->
        config
            .callback()
            ?.invoke(
                anyEvent,
                info,
                sendId,
            )
    }

    companion object
}

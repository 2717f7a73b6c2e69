/*
 * Schedules prefetch requests for item indices through handleProvider. When a provider exists, its
 * scheduler either queues the request with a priority and posts itself once, or receives the
 * request directly. Without a provider, callers get NoOpPrefetchHandle and nothing is scheduled.
 * Every request shares the same PrefetchStats instance, and NestedScope builds requests from the
 * same provider but only collects them in a list.
 */
package unnamed

class PrefetchController() {
    var scheduler: PrefetchTaskScheduler? = null
    var onNestedPrefetch: (NestedPrefetcher.() -> Unit)? = null

    val metrics = PrefetchStats()
    var handleProvider: PrefetchHandleProvider? = null
    var startIndex: Int = -1
    var endIndex: Int = -1
    var itemCount: Int = 0

    /**
     * schedulePrefetch reads provider.scheduler, not this scheduler field.
     */
    @ExperimentalPrefetchApi
    constructor(
        scheduler: PrefetchTaskScheduler? = null,
        onNestedPrefetch: (NestedPrefetcher.() -> Unit)? = null,
    ) : this() {
        this.scheduler = scheduler
        this.onNestedPrefetch = onNestedPrefetch
    }

    constructor(onNestedPrefetch: (NestedPrefetcher.() -> Unit)? = null) : this() {
        this.onNestedPrefetch = onNestedPrefetch
    }

    fun schedulePrefetch(
        index: Int,
        constraints: Long,
        isHighPriority: Boolean,
        onCompleted: ((Any?) -> Unit)?
    ): PrefetchRequestHandle {
        val provider = handleProvider
        if (provider != null) {
            val taskScheduler = provider.scheduler
            val isPriorityScheduler = taskScheduler is PriorityPrefetchScheduler
            // Only a priority scheduler is handed to the request; other schedulers get null.
            val priorityScheduler = if (isPriorityScheduler) taskScheduler as PriorityPrefetchScheduler else null
            val request = provider.Request(index, constraints, metrics, priorityScheduler, onCompleted, null)
            // Both branches queue the same request and differ only in priority, HIGH_PRIORITY
            // versus 0.
            if (isPriorityScheduler) {
                // Priority schedulers queue the request and post themselves once to drain the queue
                if (isHighPriority) {
                    val handlerScheduler = taskScheduler as HandlerPrefetchScheduler
                    handlerScheduler.queue.add(PriorityTask(PriorityTask.HIGH_PRIORITY, request))
                    // isScheduled stops repeated posts: the first queued task posts the scheduler,
                    // and later tasks only join the queue.
                    if (!handlerScheduler.isScheduled) {
                        handlerScheduler.isScheduled = true
                        handlerScheduler.host.post(handlerScheduler)
                    }
                } else {
                    val handlerScheduler = taskScheduler as HandlerPrefetchScheduler
                    handlerScheduler.queue.add(PriorityTask(0, request))
                    if (!handlerScheduler.isScheduled) {
                        handlerScheduler.isScheduled = true
                        handlerScheduler.host.post(handlerScheduler)
                    }
                }
            } else {
                // Non-priority schedulers take the request directly, and isHighPriority is
                // ignored.
                taskScheduler.schedule(request)
            }
            // Records the scheduled index as a trace value.
            traceValue(index, "compose:lazy:schedule_prefetch:index")
            return request
        }
        // Returned when handleProvider is null, so callers always receive a handle.
        return NoOpPrefetchHandle
    }

    inner class NestedScope(override val nestedItemCount: Int) : NestedPrefetcher {
        val requests = ArrayList<PrefetchHandleProvider.Request>()

        /**
         * Nested requests carry no constraints or completion callback and are only stored in
         * requests, not scheduled here.
         */
        override fun schedulePrefetch(index: Int) {
            // Without a provider the call returns and nothing is recorded.
            val provider = handleProvider ?: return
            val taskScheduler = provider.scheduler
            val request = provider.Request(
                index,
                metrics,
                if (taskScheduler is PriorityPrefetchScheduler) taskScheduler else null,
                null
            )
            requests.add(request)
        }
    }
}

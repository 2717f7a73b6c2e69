/*
 * Prefetches the next row or column of a lazy list in the direction of scrolling. onScroll reads
 * the sign of the scroll delta to pick the edge beyond the visible items, starts a line prefetch
 * there once per new edge, and raises the priority of those handles when the edge will come into
 * view within this scroll. onDataChanged drops handles whose edge no longer matches the layout
 * and, after an item count change, re-issues the prefetch using the last delta. currentIndex,
 * isReversed, lastItemCount and lastOffset carry state from one callback to the next.
 */
package unnamed

class ListScrollController(private val maxSize: Int = 2) :
    PrefetchStrategy {
    /**
     * Handles from the latest prefetchLine call; it starts with 16 null slots and size 0.
     */
    private val activeJobs = CallbackList(arrayOfNulls<PrefetchHandle>(16), 0)
    /**
     * Row or column already prefetched, or NO_DIR when nothing is tracked.
     */
    private var currentIndex = NO_DIR
    private var isReversed = false
    /**
     * Stays NO_DIR until the first onDataChanged, so the first call never counts as a change in
     * item count.
     */
    private var lastItemCount = NO_DIR
    private var lastOffset = 0f

    /**
     * Item index just past the visible range: the last visible index plus one when reversed,
     * otherwise the first visible index minus one; the result can be -1 or totalItemsCount.
     */
    private fun getNextIndex(layoutInfo: LazyListLayoutInfo, isReversed: Boolean) = if (isReversed) {
        layoutInfo.visibleItems.last().index + 1
    } else {
        layoutInfo.visibleItems.first().index - 1
    }

    /**
     * Same edge as getNextIndex but measured in rows for a vertical list and columns otherwise, so
     * a grid prefetches a whole line at once.
     */
    private fun getEdgeOffset(layoutInfo: LazyListLayoutInfo, isReversed: Boolean) = if (isReversed) {
        layoutInfo.visibleItems.last().let { if (layoutInfo.orientation == Orientation2.Vertical) it.row else it.column }
            .inc()
    } else {
        layoutInfo.visibleItems.first().let { if (layoutInfo.orientation == Orientation2.Vertical) it.row else it.column }
            .dec()
    }

    override fun fillItems(request: PrefetchRequest, total: Int) {
        // A requested count of NO_DIR means no count was given, so maxSize is used; with maxSize 2
        // and total 10, items 10 and 11 are scheduled.
        val count = request.requestedCount().let { if (it == NO_DIR) maxSize else it }
        repeat(count) { request.schedulePrefetch(total + it) }
    }

    override fun onScroll(
        lp: LazyListPrefetcher,
        delta: Float,
        layoutInfo: LazyListLayoutInfo,
    ) {
        if (layoutInfo.visibleItems.isNotEmpty()) {
            // A negative delta counts as reversed, so the edge after the last visible item is
            // used.
            val isReversed = delta < 0
            val edgeIndex = getEdgeOffset(layoutInfo, isReversed)
            // Skips everything when the item next to the edge falls outside 0 until
            // totalItemsCount, for example at either end of the list.
            getNextIndex(layoutInfo, isReversed).takeIf { it in 0..<layoutInfo.totalItemsCount }?.run {
                if (edgeIndex != currentIndex && edgeIndex >= 0) {
                    // Old handles are cancelled only when the direction flips; when the direction
                    // holds, reset stops tracking them without cancelling them.
                    if (this@ListScrollController.isReversed != isReversed) {
                        val jobs = activeJobs.content
                        for (i in 0 until activeJobs.size) {
                            (jobs[i] as PrefetchHandle).cancel()
                        }
                    }
                    this@ListScrollController.isReversed = isReversed
                    currentIndex = edgeIndex
                    activeJobs.reset()
                    activeJobs.addAll(activeJobs.size, lp.prefetchLine(edgeIndex, null))
                }
                // Prioritizes when the hidden part of the edge item is smaller than this scroll
                // step: with the last item at 900, size 200, no spacing and viewport end 1000, 100
                // is hidden, so a delta of -150 triggers it.
                if (isReversed) {
                    layoutInfo.visibleItems.last().let {
                        it.mainAxisOffset(layoutInfo.orientation) + it.mainAxisSize(layoutInfo.orientation) +
                            layoutInfo.itemSpacing - layoutInfo.viewportEndOffset < -delta
                    }
                } else {
                    layoutInfo.visibleItems.first().let {
                        layoutInfo.viewportStartOffset - it.mainAxisOffset(layoutInfo.orientation) < delta
                    }
                }.takeIf { it }?.run {
                    val jobs = activeJobs.content
                    for (i in 0 until activeJobs.size) {
                        (jobs[i] as PrefetchHandle).prioritize()
                    }
                }
            }
        }
        // Saved even when nothing is visible, so onDataChanged always sees the latest direction.
        lastOffset = delta
    }

    override fun onDataChanged(lp: LazyListPrefetcher, layoutInfo: LazyListLayoutInfo) {
        val itemCount = layoutInfo.totalItemsCount
        val items = layoutInfo.visibleItems
        if (currentIndex != NO_DIR && items.isNotEmpty()) {
            // A layout change that moves the edge makes the tracked handles point at the wrong
            // line, so they are cancelled.
            if (currentIndex != getEdgeOffset(layoutInfo, isReversed)) {
                currentIndex = NO_DIR
                val jobs = activeJobs.content
                for (i in 0 until activeJobs.size) {
                    (jobs[i] as PrefetchHandle).cancel()
                }
                activeJobs.reset()
            }
        }
        // Runs only after a real scroll and a change in item count, for example after items are
        // appended while the list is at its end.
        if (lastItemCount != NO_DIR && lastOffset != 0f && lastItemCount != itemCount && items.isNotEmpty()) {
            val edgeIndex = getEdgeOffset(layoutInfo, lastOffset < 0)
            getNextIndex(layoutInfo, lastOffset < 0).takeIf { it in 0..<itemCount }?.run {
                if (edgeIndex != currentIndex && edgeIndex >= 0) {
                    currentIndex = edgeIndex
                    activeJobs.reset()
                    activeJobs.addAll(activeJobs.size, lp.prefetchLine(edgeIndex, null))
                }
            }
        }
        lastItemCount = itemCount
    }

    companion object {
        /**
         * Shared sentinel for "nothing tracked", "no count yet" and "no requested count".
         */
        private const val NO_DIR = -1
    }
}

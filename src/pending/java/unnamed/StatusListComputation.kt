package unnamed

/**
 * Any mode other than 0 or 1 falls through to the flagged check.
 */
class StatusListComputation(
    private val state: StatusListState,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        val state = this.state
        return when (mode) {
            // Items that are not finished yet
            0 -> state.items.filter { it.status != FinishedStatus }
            // True when every item is finished or nothing is pending
            1 -> state.items.all { it.status == FinishedStatus } ||
                (state.pendingItems.value as List<*>).isEmpty()
            // True when some item is flagged and every item is either finished or flagged
            else -> state.items.any { isFlagged(it.status) } &&
                state.items.all { it.status == FinishedStatus || isFlagged(it.status) }
        }
    }
}

/*
 * Keeps a stack of open markers over a base state and decides which actions apply at a scanner
 * position. closeMarkersAbove pops entries and delivers their closing messages, then recomputes
 * currentState from the top entry, or from baseState when the stack is empty. resolveActions
 * returns the first nonempty result from actions(), or else one fallback ItemEntry. Subclasses
 * supply the snapshot, the actions and applyAction.
 */
package unnamed

abstract class MarkerStack(
    val context: RangeCollector,
    val baseState: State
) {

    val emptyList = emptyList<ActionStep>()
    val stack = ArrayList<SegmentNode>()
    var currentState: State = baseState
    var topIndex = -1

    private val matcher: (TextScanner.Position, State) -> Boolean = { match, state ->
        actions().any { action ->
            action.applyTo(match, state)
        }
    }

    /**
     * NOTHING leaves the stack untouched. DEFAULT lets each entry choose its own closingAction,
     * and any other mode applies to every popped entry. Entries are popped from the top down, so
     * with size 5 and index 1 it removes entries 4, 3 and 2.
     */
    fun closeMarkersAbove(index: Int, deliveryMode: MessageDeliveryMode) {
        if (deliveryMode != MessageDeliveryMode.NOTHING) {
            for (i in stack.size-1 downTo index + 1) {
                val segment = stack[i] as StackEntry

                val effective = if (deliveryMode == MessageDeliveryMode.DEFAULT)
                    segment.closingAction() else deliveryMode
                effective.deliver(segment.marker, segment.markerType())
                if (effective == MessageDeliveryMode.NOTHING) {
                    throw AssertionFailedException("If closing action is not NOTHING, marker should be gone")
                }
                stack.removeAt(i)
            }
            updateCurrentState()
        }
    }

    open fun resolveActions(match: TextScanner.Position, ranges: RangeCollector): List<Any> {
        val state = currentSnapshot().from

        if (!ActionStep.check(match, state)) {
            throw AssertionFailedException("")
        }

        for (action in actions()) {
            val applied = action.resolve(match, ranges, currentSnapshot())
            if (applied.isNotEmpty()) {
                return applied
            }
        }

        // The fallback applies only when the match position reaches the length consumed up to the
        // match end by the snapshot's target state, and the match has a value. Its matcher tests
        // actions again later.
        return if (match.position >= currentSnapshot().to.consumedLength(match.end) &&
            match.value() != null)
        {
            listOf(
                ItemEntry( currentSnapshot().from,
                    ranges.Range(), matcher)
            )
        } else {
            emptyList()
        }
    }

    abstract fun currentSnapshot(): StackSnapshot
    abstract fun actions(): List<ActionStep>

    abstract fun applyAction(match: TextScanner.Position, state: State, ranges: RangeCollector)

    open class StackSnapshot(
        val from: State,
        val to: State,
        val markers: List<SegmentNode>
    ) {
        final override fun equals(other: Any?): Boolean {
            return when(other) {
                is StackSnapshot -> {
                    from == other.from &&
                        to == other.to &&
                        markers == other.markers
                }
                else -> false
            }
        }
        final override fun hashCode(): Int {
            return (from.hashCode() * 37 + to.hashCode()) * 37 + markers.hashCode()
        }
    }

    fun updateCurrentState() {
        currentState = if (stack.isEmpty()) baseState
        else (stack.last() as StackEntry).context
    }
}

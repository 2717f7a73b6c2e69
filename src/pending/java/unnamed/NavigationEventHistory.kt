/*
 * An immutable snapshot of navigation entries: an optional current entry, the entries behind and
 * ahead of it, and the index of the current entry. The three parts are joined lazily into one
 * merged list. Equality, hashing and toString all use that merged list and the index rather than
 * the separate parts.
 */
package unnamed

class NavigationEventHistory private constructor(
    @JvmField val current: NavigationEventEntry? = null,
    @JvmField val backHistory: List<NavigationEventEntry> = emptyList(),
    @JvmField val forwardHistory: List<NavigationEventEntry> = emptyList(),
    @JvmField val currentIndex: Int
) {
    /**
     * Filled on the first getMergedHistory call and returned on every later call.
     */
    private var _mergedHistory: List<NavigationEventEntry>? = null

    /**
     * An empty history has no current entry, no back or forward entries, and index -1.
     */
    constructor() : this(currentIndex = -1)

    /**
     * The index is backHistory.size, which is the position of current in the merged list. Example:
     * back [A, B], current C and forward [D] merge to [A, B, C, D] with index 2.
     */
    @JvmOverloads
    constructor(
        current: NavigationEventEntry,
        backHistory: List<NavigationEventEntry> = emptyList(),
        forwardHistory: List<NavigationEventEntry> = emptyList()
    ) : this(current, backHistory, forwardHistory, backHistory.size)

    fun getMergedHistory(): List<NavigationEventEntry> {
        if (_mergedHistory == null) {
            val tempHistory = mutableListOf<NavigationEventEntry>()
            tempHistory.addAll(backHistory)
            if (current != null) tempHistory.add(current)
            tempHistory.addAll(forwardHistory)
            _mergedHistory = tempHistory.toList()
        }
        return _mergedHistory!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationEventHistory) return false
        // Compares only the index and the merged list, which fills the cache on both objects.
        return currentIndex == other.currentIndex && getMergedHistory() == other.getMergedHistory()
    }

    override fun hashCode(): Int {
        return 31 * currentIndex + getMergedHistory().hashCode()
    }

    override fun toString(): String {
        return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=${getMergedHistory()})"
    }
}

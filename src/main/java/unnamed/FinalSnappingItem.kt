package unnamed

/**
 * Item that a snapping animation settles on.
 */
@JvmInline
value class FinalSnappingItem private constructor(private val value: Int) {
    /**
     * The private constructor limits values to these two, and 1 and 2 only tell them apart.
     */
    companion object {
        val ForwardItem = FinalSnappingItem(1)
        val BackwardItem = FinalSnappingItem(2)
    }
}

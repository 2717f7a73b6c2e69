/*
 * Builds one measured cell per index from an IndexedItemPolicy. The policy supplies the key and
 * page index, loadItems supplies the placeables for the scope, and createCell assembles the
 * result. Construction fixes one axis of the constraints from params and leaves the other
 * unbounded.
 */
package unnamed

abstract class AbstractConstrainedMeasurer(
    params: Long,
    beforeMeasure: Boolean,
    measurePolicy: ItemPolicy,
    scope: ItemScope
) : CachedListProvider() {

    /**
     * If beforeMeasure is true, width is capped by params and height is unbounded. Otherwise width
     * is unbounded and height is capped by params.
     */
    val constraints: Long = constraintsOf(
        maxWidth = if (beforeMeasure) maxWidthOf(params) else Int.MAX_VALUE,
        maxHeight = if (beforeMeasure) Int.MAX_VALUE else maxHeightOf(params)
    )

    val scope = scope
    val measurePolicy = measurePolicy

    abstract fun createCell(
        index: Int,
        key: Any?,
        pageIndex: Any?,
        placeables: List<*>,
        constraints: Long
    ): MeasuredCell

    /**
     * The cast throws ClassCastException unless measurePolicy is an IndexedItemPolicy. The
     * constraints passed in reach both loadItems and createCell.
     */
    override fun createEntry(index: Int, lane: Int, span: Int, constraints: Long): MeasuredEntry {
        val policy = measurePolicy as IndexedItemPolicy
        val key = policy.keyAt(index)
        val pageIndex = policy.pages.pageIndexAt(index)
        val placeables = loadItems(scope, index, constraints)
        return createCell(index, key, pageIndex, placeables, constraints)
    }

    companion object {
        /**
         * Runs the same steps as createEntry, but uses the measurer's stored constraints instead
         * of a parameter, and uses page as the item index.
         */
        fun measure(measurer: CellMeasurer, page: Int): MeasuredCell {
            val size = measurer.constraints
            val measurePolicy = measurer.measurePolicy as IndexedItemPolicy
            val key = measurePolicy.keyAt(page)
            val pageIndex = measurePolicy.pages.pageIndexAt(page)
            val placeables = measurer.loadItems(measurer.scope, page, size)
            return measurer.createCell(page, key, pageIndex, placeables, size)
        }
    }
}

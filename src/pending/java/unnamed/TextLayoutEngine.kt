/*
 * Decides whether items and an overflow indicator fit into lines, with sizes packed as Longs
 * holding the main-axis extent in the high 32 bits and the cross-axis extent in the low 32.
 * fitRecursive checks an item against the remaining space, moves it to a new line by recursing,
 * and asks config.place for the room an indicator needs. findPlacement takes such a FitResult and
 * picks the indicator content and whether it is shown.
 */
package unnamed

class TextLayoutEngine(
    val maxLines: Int,
    val config: ColumnConfig,
    val origin: Long,
    val maxDepth: Int,
    val leftPadding: Int,
    val topPadding: Int,
) {

    class FitResult(
        val fits: Boolean = false,
        val hasMore: Boolean = false,
    )

    class Placement2(
        val item: n5c,
        val style: sbe,
        val offset: Long,
        var visible: Boolean = true,
    )

    /**
     * Returns null when hasMore is false or the overflow kind is Visible or Clip; otherwise
     * expanded selects the expand measurable, padding and style, while the collapse side yields
     * content only from line rowCount - 1 onward with at least columnCount items.
     */
    fun findPlacement(
        fit: FitResult,
        expanded: Boolean,
        lineIndex: Int,
        itemCount: Int,
        mainAxisSpace: Int,
        lineItemCount: Int,
    ): Placement2? {
        if (!fit.hasMore) return null
        val overflow = config
        val placement = when (overflow.kind) {
            ColumnOverflow.ColumnKind.Visible, ColumnOverflow.ColumnKind.Clip -> null
            ColumnOverflow.ColumnKind.ExpandIndicator, ColumnOverflow.ColumnKind.ExpandOrCollapseIndicator -> {
                val measurable: n5c?
                val style: sbe
                val padding: PackedRect
                if (expanded) {
                    measurable = overflow.expandMeasurable
                    padding = overflow.expandPadding
                    style = overflow.expandPlaceable
                } else {
                    measurable = if (lineIndex >= overflow.rowCount - 1 && itemCount >= overflow.columnCount) {
                        overflow.collapseMeasurable
                    } else {
                        null
                    }
                    padding = overflow.collapsePadding
                    style = overflow.collapsePlaceable
                }
                if (measurable == null) null
                else Placement2(measurable, style, padding.packedValue)
            }
        }
        if (placement != null) {
            // The offset's high half is the indicator's main size: with mainAxisSpace 30 and 40 it
            // is hidden unless lineItemCount is 0, and a full line (lineItemCount >= maxLines) or
            // a negative lineIndex also hides it.
            placement.visible = when {
                lineIndex < 0 -> false
                lineItemCount != 0 &&
                    (((mainAxisSpace - (placement.offset shr 32).toInt()) < 0) || lineItemCount >= maxLines) -> false

                else -> true
            }
        }
        return placement
    }

    /**
     * Returns (false, false) when the item and any indicator fit on the current line, (true, x)
     * when the item wraps with x from the nested call, and (true, true) when nothing more fits or
     * itemSize is null; the indicator branch puts the nested hasMore in both fields.
     */
    fun fitRecursive(
        expanded: Boolean,
        lineItemIndex: Int,
        remaining: Long,
        itemSize: PackedRect?,
        lineIndex: Int,
        crossAxisTotal: Int,
        lineCrossSize: Int,
        stopOnOverflow: Boolean,
        skipIndicator: Boolean,
    ): FitResult {
        val nextCrossTotal = crossAxisTotal + lineCrossSize
        if (itemSize == null) return FitResult(true, true)
        val itemPacked = itemSize.packedValue
        val overflow = config
        // A Visible overflow skips both the maxDepth check and the cross-axis space check.
        if (overflow.kind == ColumnOverflow.ColumnKind.Visible ||
            (lineIndex < maxDepth && ((remaining and 0xffffffffL).toInt() - (itemPacked and 0xffffffffL).toInt()) >= 0)
        ) {
            val left = leftPadding
            val top = topPadding
            val originValue = origin
            val lineLimit = maxLines
            // The first item of a line is always accepted; later ones need a slot below maxLines
            // and main space, e.g. 100 left and an item of 40 gives 60 >= 0.
            if (lineItemIndex == 0 ||
                (lineItemIndex < lineLimit && ((remaining shr 32).toInt() - (itemPacked shr 32).toInt()) >= 0)
            ) {
                val itemHeight = (itemPacked and 0xffffffffL).toInt()
                val crossWithItem = maxOf(lineCrossSize, itemHeight) + crossAxisTotal
                val indicatorSize: PackedRect? =
                    if (skipIndicator) null else overflow.place(lineIndex, crossWithItem, expanded)
                // If this item takes the last slot or leaves no room for leftPadding plus the
                // indicator, the indicator is tried alone on the next line, below the current
                // line's cross size and topPadding.
                if (indicatorSize != null &&
                    (lineItemIndex + 1 >= lineLimit ||
                        ((remaining shr 32).toInt() - (itemPacked shr 32).toInt() - left -
                            (indicatorSize.packedValue shr 32).toInt()) < 0)
                ) {
                    if (skipIndicator) return FitResult(true, true)
                    val nested = fitRecursive(
                        false,
                        0,
                        PackedRect.pack(
                            gf4.i(originValue),
                            (remaining and 0xffffffffL).toInt() - top - maxOf(lineCrossSize, itemHeight),
                        ),
                        indicatorSize,
                        lineIndex + 1,
                        crossWithItem,
                        0,
                        true,
                        true,
                    )
                    return FitResult(nested.hasMore, nested.hasMore)
                }
                return FitResult(false, false)
            }
            if (stopOnOverflow) return FitResult(true, true)
            // Wraps the item to a new line whose main space comes from gf4.i(origin), measuring
            // the item without leftPadding; stopOnOverflow true prevents a second wrap.
            val nested = fitRecursive(
                expanded,
                0,
                PackedRect.pack(
                    gf4.i(originValue),
                    (remaining and 0xffffffffL).toInt() - top - lineCrossSize,
                ),
                PackedRect.of(
                    PackedRect.pack(
                        (itemPacked shr 32).toInt() - left,
                        (itemPacked and 0xffffffffL).toInt(),
                    ),
                ),
                lineIndex + 1,
                nextCrossTotal,
                0,
                true,
                false,
            )
            return FitResult(true, nested.hasMore)
        }
        return FitResult(true, true)
    }
}

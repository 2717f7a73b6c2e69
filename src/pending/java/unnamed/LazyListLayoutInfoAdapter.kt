package unnamed

import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFold
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * A [LazyList] has a scrollable direction and a list of MeasuredItem
 * To adapt to a "text like" object, we can treat the main-dimension size as "line height"
 * and cross-dimension size as the actual "text width"
 *
 * This makes the list similar to a text layout in various ways
 */
internal class LazyListLayoutInfoAdapter : TextLayout {
    /**
     * Both must be assigned before any member is read, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInfo: LazyListLayoutInfo
    lateinit var prefetchScope: Prefetcher

    /**
     * If the text layout is ellipsized. Here we assume a lazy list with non-empty visible items
     * is ellipsized, as it can always be scrolled
     */
    override val isEllipsized: Boolean get() = layoutInfo.visibleItemsInfo.isNotEmpty()

    /**
     * Text width of a given [line] number.
     * Here we define text width as the maxed end offset of list items in the requested line
     */
    override fun measureWidth(line: Int): Int {
        val lineIndex = baseline + line
        return layoutInfo.visibleItemsInfo
            .fastFilter { lineIndexOf(it, layoutInfo.orientation) == lineIndex }
            .fastFold(0) { acc, it ->
                max(endOffsetOf(it, layoutInfo.orientation), acc)
            }
    }

    /**
     * Viewport size along the scroll direction
     */
    override val lineCount: Int
        get() {
            with(layoutInfo) {
                // This is the viewport extent in pixels along the scroll axis, not a count of
                // lines.
                return if (orientation == Orientation.Vertical) {
                    viewportSize.height
                } else {
                    viewportSize.width
                }
            }
        }

    /**
     * How far the first visible item starts before the viewport start
     */
    override val width: Int
        get() {
            // This throws on an empty visible list. A start of -30 gives 30, and any positive
            // start gives 0.
            val firstVisibleItem = layoutInfo.visibleItemsInfo.first()
            return (startOffsetOf(firstVisibleItem, layoutInfo.orientation) -
                layoutInfo.viewportStartOffset).let { if (it > 0) 0 else it }.absoluteValue
        }

    override val height: Int
        get() {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.last()
            // Overshoot on either side comes out positive. For example, 900 + 100 + 16 - 1000 =
            // 16.
            return ((
                startOffsetOf(lastVisibleItem, layoutInfo.orientation) +
                    endOffsetOf(lastVisibleItem, layoutInfo.orientation) +
                    layoutInfo.afterContentPadding
                ) - layoutInfo.viewportEndOffset).absoluteValue
        }

    /**
     * Line number of the first visible item.
     */
    override val baseline: Int
        get() = lineIndexOf(layoutInfo.visibleItemsInfo.first(), layoutInfo.orientation)

    /**
     * Line number of the last visible item.
     */
    override val overflowCount: Int
        get() = lineIndexOf(layoutInfo.visibleItemsInfo.last(), layoutInfo.orientation)

    override fun getLineStart(line: Int): Int {
        return line + baseline
    }

    override fun getLineEnd(line: Int): Int {
        val lineSpan = layoutInfo.lineSpans.invoke(line)
        // This returns -1 for a line with no spans. Otherwise the last index is the first index
        // plus the count minus one, so 12 with 3 items gives 14.
        return when (lineSpan.isEmpty()) {
            true -> -1
            else ->
                lineSpan.first().first +
                    lineSpan.count() -
                    1
        }
    }

    /**
     * Both ends are included, so baseline 3 and overflowCount 6 give 4.
     */
    override val maxLines: Int
        get() = overflowCount - baseline + 1

    /**
     * get the key of the first visible item as a representative of [line]
     */
    override fun getLine(line: Int): Any {
        // When no visible item is on that line, this falls back to DEFAULT_KEY.
        val lineIndex = baseline + line
        return layoutInfo.visibleItemsInfo
            .fastFilter { lineIndexOf(it, layoutInfo.orientation) == lineIndex }
            .firstOrNull()
            ?.let { (it as MeasuredItem).key }
            ?: ItemKeyDefaults.DEFAULT_KEY
    }

    override val descent: Int
        get() = with(layoutInfo) {
            when (layoutInfo.totalItemCount) {
                // An empty list gives -1.
                0 -> -1
                else -> lineEndOf.invoke(layoutInfo.totalItemCount - 1)
            }
        }

    /**
     * Schedules a prefetch of [index]
     */
    override fun getGlyphRuns(index: Int, cancelFunction: (Int, Int) -> Unit): List<Any> {
        // prefetchScope must be a PrefetchScope.Scheduler, or the cast throws.
        return (prefetchScope as PrefetchScope.Scheduler).schedulePrefetch(
            index,
            PrefetchCallback(cancelFunction, index, 0),
        )
    }

    override val ascent: Int
        get() = layoutInfo.totalItemCount

    override val density: Density
        get() = layoutInfo.density
}

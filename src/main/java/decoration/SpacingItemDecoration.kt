/*
 * Adds spacing to a RecyclerView that uses a LinearLayoutManager: edgeSpacing goes before the
 * first item and after the last, and itemSpacing goes between neighbouring items. RecyclerView
 * calls getItemOffsets for each child. The method picks a case from the item count and the child's
 * adapter position. It sets only the two sides of outRect that lie along the scroll axis. Each
 * inner gap is built from two halves: the trailing half of one item plus the leading half of the
 * next.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val edgeSpacing: Int,  // Spacing для первого и последнего элементов
    private val itemSpacing: Int   // Spacing между элементами
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // Other layout managers get no offsets, so outRect stays as RecyclerView passed it in.
        if (layoutManager !is LinearLayoutManager) return

        val orientation = layoutManager.orientation
        // The count comes from the layout state, not from the adapter.
        val itemCount = state.itemCount

        // Нет элементов — отступы не задаются
        if (itemCount == 0) return

        // Единственный элемент получает отступы по краям с обеих сторон
        if (itemCount == 1) {
            when (orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    outRect.left = edgeSpacing
                    outRect.right = edgeSpacing
                }
                LinearLayoutManager.VERTICAL -> {
                    outRect.top = edgeSpacing
                    outRect.bottom = edgeSpacing
                }
            }
            return
        }

        // A view with no adapter position gets RecyclerView.NO_POSITION (-1). Here itemCount is at
        // least 2, so -1 matches neither 0 nor the last index and takes the middle-item branch.
        val position = parent.getChildAdapterPosition(view)

        when (position) {
            0 -> { // Первый элемент
                when (orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        outRect.left = edgeSpacing
                        // Integer division splits each gap. With itemSpacing 10, each side gets 5,
                        // for a total of 10. With an odd 9, each side gets 4, for a total of 8.
                        outRect.right = itemSpacing / 2
                    }
                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = edgeSpacing
                        outRect.bottom = itemSpacing / 2
                    }
                }
            }
            // This branch is only reached when the position is not 0. With at least two items, the
            // last index is never 0, so the two branches cannot overlap.
            state.itemCount - 1 -> { // Последний элемент
                when (orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        outRect.left = itemSpacing / 2
                        outRect.right = edgeSpacing
                    }
                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = itemSpacing / 2
                        outRect.bottom = edgeSpacing
                    }
                }
            }
            else -> { // Все остальные элементы
                // Orientation values other than HORIZONTAL and VERTICAL match no branch and leave
                // outRect unchanged.
                when (orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        outRect.left = itemSpacing / 2
                        outRect.right = itemSpacing / 2
                    }
                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = itemSpacing / 2
                        outRect.bottom = itemSpacing / 2
                    }
                }
            }
        }
    }
}

/*
 * Adds horizontal padding around items of a RecyclerView row, with 32 dp outside the first and
 * last items. Mode 0 also leaves 4 dp on each inner side, so adjacent items sit 8 dp apart.
 */
package imagesettings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.dpToPx

class SpacingItemDecoration(
    val spacingMode: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (spacingMode) {
            // Mode 0 keeps a small gap between items; any other mode places them edge to edge.
            0 -> {
                val position = (parent).getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0

                // Branches are tried in order, so with a single item, position 0 wins and it gets
                // 32 dp on the left but only 4 dp on the right. With no adapter, itemCount is 0,
                // and a detached view's position of -1 (NO_POSITION) then matches the itemCount -
                // 1 branch.
                when (position) {
                    0 -> outRect.let {
                        it.left = 32.dpToPx
                        it.right = 4.dpToPx
                    }

                    itemCount - 1 -> outRect.let {
                        it.left = 4.dpToPx
                        it.right = 32.dpToPx
                    }

                    else -> outRect.let {
                        it.left = 4.dpToPx
                        it.right = 4.dpToPx
                    }
                }
            }

            else -> {
                val position = (parent).getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount ?: 0

                when (position) {
                    0 -> outRect.let {
                        it.left = 32.dpToPx
                        it.right = 0.dpToPx
                    }

                    itemCount - 1 -> outRect.let {
                        it.left = 0.dpToPx
                        it.right = 32.dpToPx
                    }

                    else -> outRect.let {
                        it.left = 0.dpToPx
                        it.right = 0.dpToPx
                    }
                }
            }
        }
    }
}

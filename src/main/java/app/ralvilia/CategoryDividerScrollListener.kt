/*
 * Keeps the fragment's divider in step with the prompts list: on every scroll it is shown while
 * the list is scrolled down and hidden at the top.
 */
package app.ralvilia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.presentation.PromptsFragment

class CategoryDividerScrollListener(
    private val fragment: PromptsFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        fragment.binding.divider.visibility =
            fragment.binding.promptsList.computeVerticalScrollOffset().run {
                // Offset 0 means the list is at its very top; INVISIBLE still keeps the divider's
                // layout space.
                if (this == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
    }
}

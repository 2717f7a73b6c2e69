/*
 * Shows the category divider once the prompts list has scrolled away from the top and hides it at
 * offset 0. INVISIBLE keeps its layout space. It reads the fragment's list, not the recyclerView
 * argument.
 */
package app.prompts.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tasks.ListScrollListener
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment

class CategoryDividerScrollListener(val fragment: PromptsFragment) : ListScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.binding.categoryDivider.visibility =
            if (fragment.binding.promptsRecyclerView.computeVerticalScrollOffset() == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }
}

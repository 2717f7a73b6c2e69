/*
 * Shows follow-up questions as a list of buttons, one per string, each built from an inflated item
 * layout held by a view holder. Each tap goes through a listener that reports the question and the
 * position it was bound at to onItemClicked.
 */
package app.chat.followup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemFollowUpQuestionBinding

class FollowUpAdapter(
    val onItemClicked: (String, Int) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(FollowUpDiffCallback) {

    /**
     * Shared by every row, so one accepted tap blocks all buttons until the listener clears it.
     */
    var clickLocked = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderLocal = holder as FollowUpViewHolder
        val item = getItem(position)
        holderLocal.binding.apply {
            button.text = item
            button.setOnClickListener(FollowUpClickListener(this@FollowUpAdapter, item, position, button))
            // Hides the divider above the first row, so only rows below another one show it.
            followUpQuestionTopDivider.isVisible = position != 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FollowUpViewHolder(
            ItemFollowUpQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}

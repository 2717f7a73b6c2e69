/*
 * Lists interaction types as bottom-sheet rows, inflating one binding per view holder. On each
 * bind it sets the row button's icon and text from the item's drawable and string resources.
 * InteractionViewHolder routes clicks back to onInteractionClicked.
 */
package app.interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding
import com.cyridex.feature_chat.presentation.interaction.InteractionType

class InteractionAdapter(
    val onInteractionClicked: (InteractionType) -> Unit,
) : ListAdapter<InteractionType, InteractionViewHolder>(InteractionDiffCallback.IDENTITY) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InteractionViewHolder {
        val binding =
            ItemBottomSheetInteractionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return InteractionViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: InteractionViewHolder,
        position: Int,
    ) {
        // holder.adapter is this adapter, so getItem reads the same currentList that the diff
        // callback maintains.
        val item = holder.adapter.getItem(position)
        holder.binding.apply {
            button.icon = ContextCompat.getDrawable(root.context, item.iconRes)
            button.text = root.context.getString(item.titleRes)
        }
    }
}

/*
 * Builds one button row for each interaction. On bind, it shows the item's icon and its optional
 * label. Taps reach onInteractionClicked through InteractionViewHolder, which holds a reference to
 * this adapter.
 */
package chat.interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache2.AdapterViewHolder
import app.cache2.BaseListAdapter
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding
import com.google.android.material.button.MaterialButton
import compat.ResourceCompat

class InteractionListAdapter(
    val onInteractionClicked: (InteractionItem) -> Unit,
) : BaseListAdapter<InteractionItem>(InteractionDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AdapterViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself when it lays out
        // the holder.
        val binding = ItemBottomSheetInteractionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return InteractionViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: AdapterViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever returns an InteractionViewHolder.
        // Any other holder type would throw ClassCastException here.
        holder as InteractionViewHolder
        val interaction = getItem(position)

        with(holder.binding) {
            secondButton.run {
                icon = ResourceCompat.getDrawable(context, interaction.iconRes)
                text = interaction.labelRes?.let { context.getString(it) }
                // With no label, the icon is aligned to where the text starts rather than to the
                // button's edge. With a label, it goes to the button's start.
                iconGravity = if (interaction.labelRes == null) {
                    MaterialButton.ICON_GRAVITY_TEXT_START
                } else {
                    MaterialButton.ICON_GRAVITY_START
                }
            }
        }
    }
}

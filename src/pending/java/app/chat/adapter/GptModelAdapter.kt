/*
 * Turns GptModelItem rows into inflated item views and hands each click back through onItemClick.
 * Each holder receives this adapter when it is created. Each bind rewrites every visual state from
 * the item, so a recycled view keeps nothing from the row it showed before.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import app.tasks.ItemHolder
import app.tasks.ListAdapterBase
import com.cyridex.feature_chat.presentation.view.ModelSwitchView
import com.cyridex.feature_chat.databinding.ItemGptModelBinding

class GptModelAdapter(
    val onItemClick: (GptModelItem) -> Unit,
) : ListAdapterBase<GptModelItem, ItemHolder>(
        diffCallback = ModelSwitchView.DIFF_CALLBACK,
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemHolder =
        GptModelViewHolder(
            this,
            ItemGptModelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates GptModelViewHolder
        // instances.
        with((holder as GptModelViewHolder).binding) {
            titleTextView.setText(item.gptModel.title)
            iconImageView.setImageResource(item.gptModel.iconRes)
            // The trailing icon is shown only for enabled rows.
            endIconImageView.isVisible = item.enabled
            containerLayout.also { container ->
                container.isSelected = item.selected
                container.isEnabled = item.enabled
                // Children are toggled as well as the container, so every child view draws in the
                // same enabled or disabled state as its row.
                container.children.forEach {
                    it.isEnabled = item.enabled
                }
            }
            descriptionTextView.also { description ->
                val reason = item.unavailabilityReason
                // The reason is shown only when one is present.
                if (reason != null) {
                    description.setText(reason.description)
                    description.isVisible = true
                } else {
                    // The text is cleared as well as hidden, so a recycled view cannot keep a
                    // reason from its previous row.
                    description.text = null
                    description.isVisible = false
                }
            }
        }
    }
}

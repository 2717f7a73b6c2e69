/*
 * Adapts theme choices into list rows. Each row gets its own inflated binding, and binding a row
 * shows the theme's label, a divider above every row except the first, and an icon only on the
 * selected theme. Items are cast to ThemeItem when bound, so any other item type fails at bind
 * time.
 */
package app.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyridex.feature_theme.databinding.ItemThemeBinding
import i1.ResourceCompat
import u3.AdapterConfig
import u3.AdapterViewHolder
import u3.BaseListAdapter

class ThemeAdapter(config: AdapterConfig) : BaseListAdapter(config) {
    companion object {
        /**
         * A single shared instance, exposed to Java as a static field, is reused by every adapter.
         */
        @JvmField
        val itemDiffCallback = ItemDiffCallback(0)
    }

    @JvmField
    var itemClickListener: FactorySpecific<ThemeItem>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterViewHolder {
        // The row is inflated without attaching to parent because the list attaches it itself. The
        // holder keeps this adapter as its parent.
        return ThemeViewHolder(
            binding = ItemThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent = this,
        )
    }

    override fun onBindViewHolder(
        holder: AdapterViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as ThemeViewHolder
        val item = getItem(position) as ThemeItem

        with(viewHolder.binding) {
            // The first row has no divider above it
            topDivider.visibility = if (viewHolder.bindingAdapterPosition != 0) View.VISIBLE else View.GONE
            // The label is a string resource id, resolved against the row's context on each bind.
            button.text = ResourceCompat.getString(root.context, item.theme.label)
            // Unselected rows get their icon cleared to null because holders are recycled. Without
            // this, a reused view would keep the icon of a previously selected row.
            button.icon = if (item.selected) {
                ResourceCompat.getDrawable(root.context, 2131231370)
            } else {
                null
            }
        }
    }
}

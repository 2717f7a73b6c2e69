/*
 * Shows image lab items as buttons. e inflates an item layout into an ImageLabViewHolder, and d
 * casts the result of f(position) to DashboardImageLabItem, puts its icon and caption on the
 * holder's secondary button and sends clicks to onItemClicked. Items are compared through the mode
 * 0 callback.
 */
package app.billing4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat3.ItemClickListener
import com.cyridex.feature_dashboard.databinding.ItemImageLabBinding
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import u3.D_2
import u3.f0_2

internal class ImageLabAdapter(val onItemClicked: ItemClickListener) :
    D_2<Any>(DashboardItemDiffCallback.ITEM_CALLBACK) {
    override fun d(
        holder: f0_2,
        position: Int,
    ) {
        holder as ImageLabViewHolder
        val item = f(position) as DashboardImageLabItem

        val button = holder.binding.secondaryButton
        button.setIconResource(item.iconRes)
        button.setText(item.captionRes)
        button.setOnClickListener {
            onItemClicked(item)
        }
    }

    override fun e(
        parent: ViewGroup,
        viewType: Int,
    ): f0_2 {
        // Passing parent with false gives the view parent-based layout params without attaching it
        // here.
        return ImageLabViewHolder(
            ItemImageLabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}

/*
 * Shows SocialNetworkSpan entries as an icon button with a label, diffed by
 * ItemDiffCallback.SOCIAL. Unlike SettingAdapter, the click listener is attached once when a
 * holder is created and receives the holder itself, so the item has to be found from the holder.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chat3.ItemClickListener
import com.cyridex.feature_settings.databinding.ItemSocialBinding

internal class SocialAdapter(
    private val onItemClickListener: ItemClickListener,
) : ListAdapter<Any, SocialViewHolder>(
    ItemDiffCallback.SOCIAL,
) {

    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        // The list must hold only SocialNetworkSpan items, or this cast throws.
        val item = getItem(position) as SocialNetworkSpan

        holder.binding.apply {
            val linkIcon = linkButton
            val linkText = labelText
            linkIcon.setIconResource(item.iconRes)
            linkText.text = item.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder {
        val holder = ItemSocialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .let(::SocialViewHolder)

        holder.binding.apply {
            // Set once per holder, so binding a recycled holder needs no new listener.
            linkButton.setOnClickListener {
                onItemClickListener.onItemClick(holder)
            }
        }

        return holder
    }
}

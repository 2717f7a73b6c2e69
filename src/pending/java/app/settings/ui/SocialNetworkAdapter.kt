/*
 * Lists social network entries, each with an icon button and a title, diffs them with the shared
 * social-item callback and reports button taps through the constructor's lambda.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSocialBinding
import com.cyridex.feature_settings.presentation.SocialNetworkItem

class SocialNetworkAdapter(
    val onItemClickListener: (SocialNetworkItem) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback.SOCIAL_NETWORK_ITEM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSocialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SocialNetworkViewHolder(binding)
        // The listener is attached once per holder and looks up its item by bindingAdapterPosition
        // at click time, so it follows the current list after diff updates without rebinding.
        holder.binding.button.setOnClickListener {
            onItemClickListener(getItem(holder.bindingAdapterPosition) as SocialNetworkItem)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as SocialNetworkItem
        val binding = (holder as SocialNetworkViewHolder).binding
        binding.button.setIconResource(item.iconRes)
        binding.textView.setText(item.title)
    }

}

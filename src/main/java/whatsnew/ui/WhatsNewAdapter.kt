package whatsnew.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding
import com.cyridex.feature_whats_new.domain.WhatsNewItem

/** The what's new cards: title, description and a button that opens the item's feature. */
class WhatsNewAdapter(
    private val onItemButtonClick: (WhatsNewItem) -> Unit,
) : ListAdapter<WhatsNewItem, WhatsNewAdapter.ViewHolder>(ItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            titleView.setText(item.titleRes)
            textView.setText(item.descriptionRes)
            button.setText(item.buttonCaptionRes)
            button.setOnClickListener { onItemButtonClick(item) }
        }
    }

    class ViewHolder(val binding: ItemWhatsNewBinding) : RecyclerView.ViewHolder(binding.root)

    private object ItemDiff : DiffUtil.ItemCallback<WhatsNewItem>() {
        override fun areItemsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem) = oldItem == newItem
    }
}

/*
 * Lists WhatsNewItem entries in a RecyclerView, using WhatsNewDiffCallback to compare list
 * updates. Each row is inflated from ItemWhatsNewBinding into a WhatsNewViewHolder. The holder
 * receives the adapter, so a row's button can report its item through onItemButtonClicked.
 */
package whatsnew.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.chat.R
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding
import unnamed.WhatsNewItem

internal class WhatsNewAdapter(
    val onItemButtonClicked: (WhatsNewItem) -> Unit,
) : ListAdapter<WhatsNewItem, WhatsNewViewHolder>(WhatsNewDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return WhatsNewViewHolder(
            adapter = this,
            binding = ItemWhatsNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: WhatsNewViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        // Title, description and image come from the item, while the button label is the same
        // string on every row.
        with(holder.binding) {
            textView.setText(item.description)
            titleView.setText(item.title)
            button.setText(R.string.whats_new_try)
            imageView.setImageResource(item.imageRes)
        }
    }
}

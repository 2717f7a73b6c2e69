package whatsnew.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.theme.DispatchFunction1
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding
import whatsnewmodel.ChatFlow

internal class WhatsNewAdapter(
    val onItemButtonClicked: DispatchFunction1,
) : ListAdapter<ChatFlow, WhatsNewViewHolder>(WhatsNewDiffCallback) {
    /**
     * The binding is inflated without attaching it, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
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

        with(holder.binding) {
            textView.setText(item.description)
            titleView.setText(item.title)
            // Every row uses the same button label resource, whatever the item.
            button.setText(2132017996)
            imageView.setImageResource(item.imageRes)
        }
    }
}

/*
 * Keeps one row's binding and sets its button listener once, at creation. A click looks up the
 * row's current item in the adapter's list and passes it to the adapter's callback.
 */
package whatsnew.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding

internal class WhatsNewViewHolder(
    adapter: WhatsNewAdapter,
    val binding: ItemWhatsNewBinding,
) : RecyclerView.ViewHolder(binding.rootCard) {

    init {
        binding.button.setOnClickListener {
            val position = bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or is not yet laid out,
            // and such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemButtonClicked(adapter.currentList[position])
            }
        }
    }
}

/*
 * Holds either suggestion binding. A click on the root triggers haptic feedback and then the
 * adapter's onItemClicked. In bind, the title, subtitle, caption text and a drawable looked up by
 * name are filled from the item's prompt.
 */
package app.dashboard

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionDoubleBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionNormalBinding

class SuggestionViewHolder(adapter: SuggestionListAdapter, val binding: ViewBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        binding.root.setOnClickListener {
            // NO_POSITION (-1) after removal or before layout fails the check, so stale clicks do
            // nothing.
            val pos = bindingAdapterPosition
            if (pos >= 0) {
                with(adapter.currentList[pos]) {
                    adapter.hapticHelper.performFeedback(itemView)
                    adapter.onItemClicked(this)
                }
            }
        }
    }

    fun bind(item: SuggestionListItem) {
        val prompt = item.prompt
        val context = binding.root.context
        val resources = binding.root.resources

        // Resolves the drawable img_<name> by name; runCatching swallows any exception from the
        // lookup or the load.
        fun setIcon(iconName: String?, imageDrawable: ImageView) {
            if (iconName != null) {
                runCatching {
                    imageDrawable.setImageResource(
                        resources.getIdentifier(
                            "img_${iconName}",
                            "drawable",
                            context.packageName,
                        )
                    )
                }
            } else {
                // Clears the image so a recycled view does not keep the last item's icon.
                imageDrawable.setImageDrawable(null)
            }
        }

        when (binding) {
            is ItemSuggestionNormalBinding -> binding.run {
                titleText.text = prompt.title
                subtitleText.text = prompt.subtitle
                // A null icon shows as empty text, so recycled views lose their old caption.
                captionText.text = prompt.icon ?: ""
                setIcon(prompt.image, icon)
            }

            is ItemSuggestionDoubleBinding -> binding.run {
                headlineText.text = prompt.title
                subtitleText.text = prompt.subtitle
                messageText.text = prompt.icon ?: ""
                setIcon(prompt.image, suggestionImage)
            }

            else -> Unit
        }
    }
}

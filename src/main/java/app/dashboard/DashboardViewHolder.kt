/*
 * Row holder for DashboardAdapter that sets one click listener and, at each click, looks up the
 * item at the current position. Action prompts report their prompt, the banner reports a banner
 * click, and other rows ignore row clicks.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class DashboardViewHolder(
	adapter: DashboardAdapter,
	val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
	init {
		binding.root.setOnClickListener {
			// getOrNull turns an unbound position such as NO_POSITION (-1) into null, so that
			// click is dropped.
			when (val item = adapter.currentList.getOrNull(bindingAdapterPosition)) {
				is ActionPromptItem -> adapter.onItemClicked(item.prompt)
				is PremiumBannerItem -> adapter.onBannerClicked()
				else -> Unit
			}
		}
	}
}

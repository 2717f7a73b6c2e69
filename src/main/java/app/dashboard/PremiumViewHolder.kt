/*
 * Holder for premium cards that passes each click's position to
 * PremiumListAdapter.dispatchOnClick. The position is read at click time and can be NO_POSITION
 * (-1).
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class PremiumViewHolder(
	adapter: PremiumListAdapter,
	val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
	init {
		binding.root.setOnClickListener {
			adapter.dispatchOnClick(bindingAdapterPosition)
		}
	}
}

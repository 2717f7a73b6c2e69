/*
 * View holder that keeps the inflated compare-model binding for binding rows.
 */
package feature.compare

import com.cyridex.feature_chat.databinding.ItemCompareModelBinding
import recycler.AdapterViewHolder

class ModelViewHolder(val binding: ItemCompareModelBinding) : AdapterViewHolder(binding.root)

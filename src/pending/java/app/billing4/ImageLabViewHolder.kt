/*
 * Holds an ItemImageLabBinding and passes its root view to f0_2.
 */
package app.billing4

import com.cyridex.feature_dashboard.databinding.ItemImageLabBinding
import u3.f0_2

internal class ImageLabViewHolder(val binding: ItemImageLabBinding) :
    f0_2(binding.root)

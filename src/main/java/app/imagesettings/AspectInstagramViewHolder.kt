/*
 * Keeps the binding of an Instagram aspect row and hands taps on its indicator to the adapter's
 * click callback, skipping null items.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding

class AspectInstagramViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectInstagramBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.getItemAt(this)?.let(adapter.onItemClicked)
        }
    }
}

/*
 * Keeps the binding of a video aspect row and forwards indicator taps to the adapter callback,
 * unless the adapter finds no item.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectVideoBinding

class AspectVideoViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectVideoBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.getItemAt(this)?.let(adapter.onItemClicked)
        }
    }
}

/*
 * Keeps the binding of a YouTube aspect row; a tap on the indicator sends this holder's item, when
 * there is one, to onItemClicked.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding

class AspectYouTubeViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectYouTubeBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.getItemAt(this)?.let(adapter.onItemClicked)
        }
    }
}

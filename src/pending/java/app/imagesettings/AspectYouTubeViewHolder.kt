package app.imagesettings

import app.list.AdapterViewHolder
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding

/**
 * Clicks on the indicator report the adapter position to the adapter's handler.
 */
class AspectYouTubeViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectYouTubeBinding
) : AdapterViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.indicatorClickHandler.invoke(adapterPosition)
        }
    }
}

package app.imagesettings

import app.list.AdapterViewHolder
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding

/**
 * Clicks on the indicator report the adapter position to the adapter's handler.
 */
class AspectTikTokViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectTikTokBinding
) : AdapterViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.indicatorClickHandler.invoke(adapterPosition)
        }
    }
}

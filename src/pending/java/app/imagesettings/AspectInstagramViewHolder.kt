package app.imagesettings

import app.list.AdapterViewHolder
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding

/**
 * Clicks on the indicator report the adapter position to the adapter's handler.
 */
class AspectInstagramViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectInstagramBinding
) : AdapterViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.indicatorClickHandler.invoke(adapterPosition)
        }
    }
}

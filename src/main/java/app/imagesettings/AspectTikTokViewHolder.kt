/*
 * Keeps the binding of a TikTok aspect row; a tap on its indicator passes the adapter's item for
 * this holder to onItemClicked.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding

class AspectTikTokViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectTikTokBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.indicatorView.setOnClickListener {
            adapter.getItemAt(this)?.let(adapter.onItemClicked)
        }
    }
}

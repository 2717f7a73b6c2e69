/*
 * Binds the Instagram aspect layout and, on a tap of its container, passes the item currently
 * bound to the adapter's click callback, if there is one.
 */
package imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding

class AspectInstagramViewHolder(
    adapter: AspectAdapter,
    val binding: ItemAspectInstagramBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.container.setOnClickListener {
            adapter.getItemForHolder(this)?.let(adapter.onItemClicked)
        }
    }
}

/*
 * Holds one style row's binding and attaches its image click listener once when the holder is
 * created.
 */
package imagesettings

import androidx.recyclerview.widget.RecyclerView
import app.prompts.list.ClickListener
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding

internal class StyleViewHolder(
    adapter: StyleAdapter,
    val binding: ItemStyleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in init rather than when binding, so rebinding a recycled holder doesn't attach another
     * listener.
     */
    init {
        binding.image.setOnClickListener(
            ClickListener(
                7,
                adapter,
                this,
            ),
        )
    }
}

/*
 * Shows style prompts as tiles, each with an icon, a name and a selection overlay. Items arrive as
 * ImageTransformStyleItem values, and the diff callback matches them by prompt id, then by full
 * equality. Icons are fetched over HTTPS with Glide or looked up as local drawables by name.
 * Clicks are wired up in StyleViewHolder.
 */
package imagetransform2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat3.ItemClickListener
import app.imagedetail.DetailedImageLoadListener
import com.cyridex.feature_image_transform.R
import com.cyridex.feature_image_transform.databinding.ItemImageTransformStyleBinding
import com.bumptech.glide.Glide

class StyleAdapter(
    val onItemClicked: ItemClickListener,
) : ListAdapter<ImageTransformStyleItem, StyleViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val binding =
            ItemImageTransformStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StyleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val selected = item.selected
            val imageTransformPrompt = item.imageTransformPrompt
            // Set on every bind, including to null, so a recycled view never keeps another row's
            // selected background.
            overlay.background =
                if (selected) ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_transform_style_selected
                ) else null

            with(image) {
                if (imageTransformPrompt.icon.startsWith("https://")) {
                    Glide
                        .with(this)
                        .asDrawable()
                        .load(imageTransformPrompt.icon)
                        .listener(DetailedImageLoadListener(holder))
                        .into(this)
                } else {
                    runCatching {
                        // The name loses everything from its first .png, so style_a.png resolves
                        // the drawable style_a; a name without .png is used whole.
                        setImageResource(
                            root.resources.getIdentifier(
                                imageTransformPrompt.icon.substringBefore(".png"),
                                "drawable",
                                root.context.packageName
                            )
                        )
                    }.onFailure {
                        // An exception from the lookup leaves the progress bar showing instead of
                        // hiding it.
                        progressBar.visibility = View.VISIBLE
                    }.onSuccess {
                        progressBar.visibility = View.GONE
                    }
                }
            }
            textView.text = imageTransformPrompt.name
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ImageTransformStyleItem>() {
            override fun areItemsTheSame(
                oldItem: ImageTransformStyleItem,
                newItem: ImageTransformStyleItem,
            ): Boolean = oldItem.imageTransformPrompt.id == newItem.imageTransformPrompt.id

            // Data class equality also compares selected, so changing the selection rebinds only
            // the rows whose flag flipped.
            override fun areContentsTheSame(
                oldItem: ImageTransformStyleItem,
                newItem: ImageTransformStyleItem,
            ): Boolean = oldItem == newItem
        }
    }
}

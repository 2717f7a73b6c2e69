/*
 * Shows four aspect-ratio rows in a RecyclerView, each with its own layout and holder class, and
 * styles selected rows differently. A row's position picks a layout id that serves as its view
 * type. onCreateViewHolder maps that id back to a holder built from this adapter and an inflated
 * binding, and onBindViewHolder styles it from the item at the same position. New lists are diffed
 * with diffCallback, which matches rows by setting id, and getItemAt turns a holder back into its
 * item.
 */
package app.imagesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import imagesettings.ImageSettingItem
import com.cyridex.feature_image_settings_dialog.R
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectVideoBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding

/**
 * The adapter never calls onItemClicked itself; it is only stored here, where each holder, which
 * is given this adapter, can reach it.
 */
class AspectAdapter(
    val onItemClicked: ImageSettingClickHandler,
) : ListAdapter<ImageSettingItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * One callback is shared by every instance and passed to the ListAdapter constructor, which
     * uses it to diff each new list.
     */
    companion object {
        /**
         * Rows match by setting id; a row is redrawn when anything in it changes.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ImageSettingItem>() {
            override fun areItemsTheSame(oldItem: ImageSettingItem, newItem: ImageSettingItem) =
                oldItem.imageSetting.id == newItem.imageSetting.id

            // Relies on ImageSettingItem's equals; a difference at a matching id rebinds that row
            // in place rather than replacing it.
            override fun areContentsTheSame(oldItem: ImageSettingItem, newItem: ImageSettingItem) =
                oldItem == newItem
        }
    }

    // Returns the item bound to the holder, or null when its position is out of range
    fun getItemAt(holder: RecyclerView.ViewHolder): ImageSettingItem? {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to
        // a position, so the range check covers that case too.
        val position = holder.bindingAdapterPosition
        // Example: with four items, positions 0 to 3 return an item, while -1 or 4 return null
        // instead of throwing.
        return if (position in 0 until itemCount) getItem(position) else null
    }

    /**
     * The view type comes from the position alone, never from the item, so the list must hold at
     * most four items in Instagram, TikTok, YouTube, video order; a fifth row throws here, and an
     * item moved to another position takes that position's layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_aspect_instagram
            1 -> R.layout.item_aspect_tiktok
            2 -> R.layout.item_aspect_youtube
            3 -> R.layout.item_aspect_video
            else -> throw IllegalStateException("Can't define 'viewType' for position: $position")
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so each branch pairs that layout's binding
     * with its holder class; inflating with attachToRoot false leaves adding the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_aspect_instagram -> AspectInstagramViewHolder(
                this,
                ItemAspectInstagramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_aspect_tiktok -> AspectTikTokViewHolder(
                this,
                ItemAspectTikTokBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_aspect_youtube -> AspectYouTubeViewHolder(
                this,
                ItemAspectYouTubeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_aspect_video -> AspectVideoViewHolder(
                this,
                ItemAspectVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> error("Can't define item's 'viewType':$viewType")
        }
    }

    /**
     * All four branches bind alike; a holder of any other type matches no branch and is left as it
     * was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AspectInstagramViewHolder -> with(holder) {
                // Reads the current list at the bound position, which getItemViewType already tied
                // to this holder's layout.
                val item = getItem(position)
                with(binding) {
                    // Example: selected true gives the selected 16dp-corner shape and
                    // messageSenderForeground text, false gives the unselected shape and
                    // controlForeground, so a recycled row drops its old state.
                    indicatorView.background = when {
                        item.selected -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_selected_corner_radius_16dp)
                        else -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_unselected_corner_radius_16dp)
                    }
                    labelText.setTextColor(
                        when {
                            item.selected -> ContextCompat.getColor(rootLayout.context, R.color.messageSenderForeground)
                            else -> ContextCompat.getColor(rootLayout.context, R.color.controlForeground)
                        }
                    )
                }
            }
            is AspectTikTokViewHolder -> with(holder) {
                // Same styling rule as the Instagram branch, applied to the TikTok row's binding.
                val item = getItem(position)
                with(binding) {
                    indicatorView.background = when {
                        item.selected -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_selected_corner_radius_16dp)
                        else -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_unselected_corner_radius_16dp)
                    }
                    labelText.setTextColor(
                        when {
                            item.selected -> ContextCompat.getColor(rootLayout.context, R.color.messageSenderForeground)
                            else -> ContextCompat.getColor(rootLayout.context, R.color.controlForeground)
                        }
                    )
                }
            }
            is AspectYouTubeViewHolder -> with(holder) {
                // Same styling rule again, for the YouTube row.
                val item = getItem(position)
                with(binding) {
                    indicatorView.background = when {
                        item.selected -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_selected_corner_radius_16dp)
                        else -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_unselected_corner_radius_16dp)
                    }
                    labelText.setTextColor(
                        when {
                            item.selected -> ContextCompat.getColor(rootLayout.context, R.color.messageSenderForeground)
                            else -> ContextCompat.getColor(rootLayout.context, R.color.controlForeground)
                        }
                    )
                }
            }
            is AspectVideoViewHolder -> with(holder) {
                // Same styling rule for the video row, the last of the four positions.
                val item = getItem(position)
                with(binding) {
                    indicatorView.background = when {
                        item.selected -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_selected_corner_radius_16dp)
                        else -> ContextCompat.getDrawable(rootLayout.context, R.drawable.shape_unselected_corner_radius_16dp)
                    }
                    labelText.setTextColor(
                        when {
                            item.selected -> ContextCompat.getColor(rootLayout.context, R.color.messageSenderForeground)
                            else -> ContextCompat.getColor(rootLayout.context, R.color.controlForeground)
                        }
                    )
                }
            }
        }
    }
}

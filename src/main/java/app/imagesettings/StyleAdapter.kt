/*
 * Shows image style choices in a RecyclerView, with one layout shared by every row and a
 * StyleViewHolder for each. Binding sets the setting's image and label, and only selected items
 * get an indicator background.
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
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding

class StyleAdapter(
    val onItemClicked: ImageSettingClickHandler,
) : ListAdapter<ImageSettingItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by setting id; a row is redrawn only when its selection changes.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ImageSettingItem>() {
            override fun areItemsTheSame(oldItem: ImageSettingItem, newItem: ImageSettingItem) =
                oldItem.imageSetting.id == newItem.imageSetting.id

            // Since only selected is compared, a new imgRes or textRes under the same id and
            // selection is not rebound, so the row keeps its old picture and label.
            override fun areContentsTheSame(oldItem: ImageSettingItem, newItem: ImageSettingItem) =
                oldItem.selected == newItem.selected
        }
    }

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row shares one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StyleViewHolder(
            this,
            ItemStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds StyleViewHolder.
        with(holder as StyleViewHolder) {
            val item = getItem(position)
            val selected = item.selected
            val imageSetting = item.imageSetting

            with(binding) {
                // Null clears the indicator, so a recycled row that was selected before does not
                // keep it.
                indicatorView.background = when {
                    selected -> ContextCompat.getDrawable(rootLayout.context, R.drawable.bg_image_style_indicator_selected)
                    else -> null
                }
                imageView.setImageResource(imageSetting.imgRes)
                labelText.text = ContextCompat.getString(rootLayout.context, imageSetting.textRes)
            }
        }
    }
}

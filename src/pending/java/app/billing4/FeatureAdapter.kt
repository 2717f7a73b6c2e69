/*
 * Shows discovery feature cards. Each row is inflated into a FeatureViewHolder2. Binding stores
 * the item on the holder, fills the title, subtitle and action text, and loads the icon either
 * from a remote URL or from a local drawable.
 */
package app.billing4

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import app.cache2.AdapterViewHolder
import app.cache2.BaseListAdapter

import com.cyridex.feature_dashboard.databinding.ItemFeatureBinding
import com.bumptech.glide.Glide

internal class FeatureAdapter(
    val onTryFeatureClicked: DiscoveryFragmentCallback
) : BaseListAdapter<DashboardDiscoveryItem>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return FeatureViewHolder2(
            this,
            ItemFeatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val featureViewHolder = holder as FeatureViewHolder2
        val item = getItem(position)

        // The item is stored on the holder, which the click listeners are built with, so they see
        // the card most recently bound to it.
        featureViewHolder.item = item

        with(featureViewHolder.binding) {
            val context = rootLayout.context
            val resources = rootLayout.resources
            val placeholderRes = item.details.placeholderRes

            titleText.text = item.title
            subtitleText.text = item.subtitle
            actionButton.text = item.btnText

            // Remote images are loaded with Glide; anything else is a drawable resource name.
            val imageUrl = item.imageUrl
            // Any value starting with "http", which includes https URLs, goes through Glide with
            // placeholderRes passed to both chained calls. A value such as "ic_feature" takes the
            // local drawable branch instead.
            if (imageUrl.startsWith("http")) {
                Glide.with(iconImage)
                    .`as`(Drawable::class.java)
                    .load(imageUrl)
                    .f(placeholderRes)
                    .e(placeholderRes)
                    .into(iconImage)
            } else {
                val id = resources.getIdentifier(imageUrl, "drawable", context.packageName)
                iconImage.setImageResource(id)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = DashboardItemDiffCallback(3)
    }
}

/*
 * Binds WhatsNewItem entries to ItemWhatsNewBinding rows. onCreateViewHolder inflates the layout
 * and wraps it in a WhatsNewViewHolder, and onBindViewHolder fills in the text and shows either an
 * animation or a static image for each item. Diffing goes through WhatsNewDiffCallback.
 */
package app.whatsnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.tasks.ItemHolder
import app.tasks.ListAdapterBase
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.airbnb.lottie.LottieAnimationView

class WhatsNewAdapter(
    val onItemButtonClicked: (WhatsNewItem) -> Unit
) : ListAdapterBase<WhatsNewItem, ItemHolder>(WhatsNewDiffCallback) {

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Smart cast that throws ClassCastException for any other ItemHolder, which
        // onCreateViewHolder never creates.
        holder as WhatsNewViewHolder
        val item = getItem(position)
        with(holder.binding) {
            descriptionText.setText(item.description)
            titleText.setText(item.title)
            // Fixed button label string resource
            actionButton.setText(2131886625)

            val animationView: LottieAnimationView = this.phoneAnimation
            val imageView: ImageView = this.descriptionImage
            val animationAsset = item.animation
            // An animation takes precedence over an image; both views' visibility is set in each
            // branch, so a rebound holder never shows both.
            if (animationAsset != null) {
                imageView.visibility = View.GONE
                animationView.visibility = View.VISIBLE
                animationView.setAnimation(animationAsset)
            } else {
                animationView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                val mockupImageResId = item.image
                if (mockupImageResId != null) {
                    imageView.setImageResource(mockupImageResId)
                } else {
                    // With neither asset, the image view stays visible but empty, which clears any
                    // drawable left from an earlier bind.
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsNewViewHolder(this, binding)
    }
}

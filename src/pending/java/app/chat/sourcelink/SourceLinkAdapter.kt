/*
 * A recycler adapter for source-link rows. onCreateViewHolder inflates a row binding and wraps it
 * in a SourceLinkViewHolder, which forwards taps to onItemClicked. bindViewHolder then fills that
 * holder's title, display link and icon from the item at the given position.
 */
package app.chat.sourcelink

import android.view.LayoutInflater
import android.view.ViewGroup
import app.tasks.ItemHolder
import app.tasks.ListAdapterBase
import com.cyridex.feature_chat.databinding.ItemSourceLinkBinding
import com.bumptech.glide.Glide

class SourceLinkAdapter(
    val onItemClicked: (item: SourceLinkItem, position: Int) -> Unit
) : ListAdapterBase<SourceLinkItem>(SourceLinkDiffCallback) {

    override fun bindViewHolder(holder: ItemHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SourceLinkViewHolder
        // instances.
        val sourceLinkHolder = holder as SourceLinkViewHolder
        val item = getItem(position)
        val binding = sourceLinkHolder.binding

        with(binding) {
            secondTextView.text = item.webSource.title
            item.webSource.displayLink.also { displayLink ->
                firstTextView.text = displayLink
            }
            // Glide is tied to the image view, so when a recycled row is bound again, the new icon
            // request takes the place of the one still pending on that view.
            Glide.with(imageView)
                .load(item.webSource.iconUrl)
                .f()
                .into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemSourceLinkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SourceLinkViewHolder(this, binding)
    }
}

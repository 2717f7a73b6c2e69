/*
 * Handles a click on a bot message control, choosing what to do from the actionType passed in at
 * construction. Each branch first asks the adapter for the item bound to the view holder and goes
 * on only if it is a BotMessageItem. Types 0 and 1 start a Glide request on the visualization
 * image URL with a FileLoadListener. Type 2 does the same with a VisualizationLoadListener. Any
 * other value retries the image through the adapter.
 */
package app.chat.ui

import android.view.View
import com.cyridex.feature_chat.presentation.chat.BotMessageViewHolder
import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.Glide

class ActionClickListener(
    private val presenter: ChatAdapter,
    private val viewHolder: BotMessageViewHolder,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // If itemAt returns null or the item is not a BotMessageItem, the chain stops and the
            // click does nothing; all four branches share this guard.
            LOAD_WITHOUT_FAST_FILL -> presenter
                .itemAt(viewHolder)
                ?.let { item -> item as? BotMessageItem }
                ?.let { item ->
                    Glide.with(viewHolder.binding.root)
                        .c()
                        .load(item.botAnswer.visualization?.imageUrl)
                        .C(FileLoadListener(presenter, 0))
                        .F()
                }

            // Differs from the branch above only in the number handed to FileLoadListener, which
            // matches actionType (0 or 1).
            LOAD_SVG_WITHOUT_FAST_FILL -> presenter
                .itemAt(viewHolder)
                ?.let { item -> item as? BotMessageItem }
                ?.let { item ->
                    Glide.with(viewHolder.binding.root)
                        .c()
                        .load(item.botAnswer.visualization?.imageUrl)
                        .C(FileLoadListener(presenter, 1))
                        .F()
                }

            // Unlike the two file branches, this listener receives the BotMessageItem itself along
            // with the adapter.
            LOAD_SVG -> presenter
                .itemAt(viewHolder)
                ?.let { item -> item as? BotMessageItem }
                ?.let { item ->
                    Glide.with(viewHolder.binding.root)
                        .c()
                        .load(item.botAnswer.visualization?.imageUrl)
                        .C(VisualizationLoadListener(item, presenter))
                        .F()
                }

            else -> presenter
                .itemAt(viewHolder)
                ?.let { item -> item as? BotMessageItem }
                ?.run {
                    presenter.onRetryGetImage(this)
                    // Comparing with false skips rebinding when visualization is null or already
                    // loaded, while onRetryGetImage still runs in both cases.
                    if (botAnswer.visualization?.isLoaded == false) {
                        viewHolder.bindVisualization(viewHolder.binding, this)
                    }
                }
        }
    }

    companion object {
        const val LOAD_WITHOUT_FAST_FILL: Int = 0
        const val LOAD_SVG_WITHOUT_FAST_FILL: Int = 1
        const val LOAD_SVG: Int = 2
    }
}

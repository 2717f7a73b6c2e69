/*
 * Handles the result of loading a bot message's visualization. On success, c fits the holder's
 * image view to the drawable's aspect ratio, hides the progress, stage, error and retry views,
 * shows save and share buttons per the item flag, and reports success to the adapter. On failure,
 * f reports the failure and shows the error text with a retry button. Both paths then clear
 * holder.lastImageUrl.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View.GONE
import android.view.View.VISIBLE
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.presentation.chat.BotMessageViewHolder
import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.util.Locale
import kotlin.math.max

internal class BotImageLoadListener(
    private val chat: ChatAdapter,
    private val visualizationItem: BotMessageItem,
    private val binding: ItemBotMessageBinding,
    private val holder: BotMessageViewHolder
): d6.f_2 {

    override fun c(resource: Any, model: Any, dataSource: DataSource) {
        val drawable = resource as Drawable
        // Resize the image view when its aspect ratio differs from the drawable's
        with(holder.binding.visualizationImage) {
            with(drawable) {
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    // Both ratios are rounded to two decimals so that near-equal ratios compare
                    // equal. Locale.US keeps a dot as the separator, so toFloat can parse the
                    // result; a 1920x1080 drawable gives 1.78.
                    val drawableRatio =
                        String.format(Locale.US, "%.2f", intrinsicWidth.toFloat() / intrinsicHeight.toFloat()).toFloat()
                    val currentRatio = String.format(Locale.US, "%.2f", width.toFloat() / height.toFloat()).toFloat()
                    if (drawableRatio != currentRatio) {
                        // The larger current side is kept and the other side is scaled to the
                        // drawable's ratio. A 500x500 view with a 1920x1080 drawable gets height
                        // 1080*500/1920 = 281.25 and width 500.
                        val max = max(width, height).toFloat()
                        val newHeight = if (intrinsicWidth > intrinsicHeight) intrinsicHeight.toFloat() * max / intrinsicWidth.toFloat() else max
                        val newWidth = if (intrinsicHeight > intrinsicWidth) intrinsicWidth.toFloat() * max / intrinsicHeight.toFloat() else max
                        (layoutParams as? y.d_2)?.let {
                            it.width = newWidth.toInt()
                            it.height = newHeight.toInt()
                            // Assigning the params back requests a new layout; changing their
                            // fields alone does not.
                            layoutParams = it
                        }
                    }
                }
            }
        }
        with(binding) {
            visualizationProgress.visibility = GONE
            visualizationStage.visibility = GONE
            errorTextView.visibility = GONE
            retryButton.visibility = GONE
            visualizationSave.visibility = if (visualizationItem.areSaveShareButtonsVisible) VISIBLE else GONE
            visualizationShare.visibility = if (visualizationItem.areSaveShareButtonsVisible) VISIBLE else GONE
        }
        // The flag is true only for DataSource.REMOTE; any other source passes false.
        chat.onLoadVisualizationSuccess(visualizationItem, dataSource == DataSource.REMOTE)
        holder.lastImageUrl = null
    }

    override fun f(e: GlideException?, target: e6.e_2) {
        chat.onLoadVisualizationFailed(visualizationItem)
        with(binding) {
            visualizationProgress.visibility = GONE
            visualizationStage.visibility = GONE
            errorTextView.visibility = VISIBLE
            retryButton.visibility = VISIBLE
        }
        holder.lastImageUrl = null
    }
}

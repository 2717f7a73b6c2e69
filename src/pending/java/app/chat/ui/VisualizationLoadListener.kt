/*
 * On a successful load, c passes the visualization url from the item's bot answer to
 * chat.onImageClicked, and skips the call when the visualization or its url is null. On failure, f
 * calls kd.a_2.f().
 */
package app.chat.ui

import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

internal class VisualizationLoadListener(
    private val visualizationItem: BotMessageItem,
    private val chat: ChatAdapter
): d6.f_2 {

    override fun c(resource: Any, model: Any, dataSource: DataSource) {
        val visualization = visualizationItem.botAnswer.visualization
        visualization?.url?.let { chat.onImageClicked(it) }
    }

    override fun f(e: GlideException?, target: e6.e_2) {
        kd.a_2.f()
    }
}

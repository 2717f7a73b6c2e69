/*
 * When a bot message whose visualization is an image generation is reported visible, this logs an
 * image-generation download event. Size and style come from the images delegate's current image
 * settings.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BotMessageItem
import com.cyridex.lib_open_ai.client.Message

internal class BotImageVisualizationListener(
    private val viewModel: ChatViewModel
) : (BotMessageItem, Boolean) -> Unit {

    override fun invoke(item: BotMessageItem, isVisible: Boolean) {
        val visualization = item.botAnswer.visualization
        // Both conditions must hold. A null visualization, another visualization type, or
        // isVisible false logs nothing.
        if (visualization?.type == Message.BotAnswer.Visualization.Type.IMAGE_GENERATION && isVisible) {
            val viewState = viewModel.imagesDelegate.viewState
            val defaultImageGenerationSettingName = "default"
            // Size and style each fall back to "default" on their own when the view state, its
            // settings or that field is null. For example, a known size with no style logs that
            // size and style "default".
            viewModel.imagesDelegate.analytics.logImageGenerationDownload(
                size = viewState?.imageSettings?.size?.value ?: defaultImageGenerationSettingName,
                style = viewState?.imageSettings?.style?.value
                    ?: defaultImageGenerationSettingName,
            )
        }
    }

}

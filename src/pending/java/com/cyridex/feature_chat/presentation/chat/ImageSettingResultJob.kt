/*
 * Hands an image settings result, captured at construction, to the view model's images delegate
 * when run.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_image_settings.model.ImageSettings
import kotlinx.coroutines.CoroutineScope

private class ImageSettingResultJob(
    private val viewModel: ChatViewModel,
    private val settings: ImageSettings,
) {

    fun run(scope: CoroutineScope) {
        viewModel.imagesDelegate.onImageSettingsResult(settings)
    }
}

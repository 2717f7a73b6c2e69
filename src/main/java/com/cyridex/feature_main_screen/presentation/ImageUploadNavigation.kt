/*
 * Opens a history chat with the given id and title in one of two ways, chosen by two flags: it
 * sends a navigation action straight to MainScreenViewModel, or it first runs the view model's
 * subscription check for image upload.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement

class ImageUploadNavigation(
    private val isImageUpload: Boolean,
    private val viewModel: MainScreenViewModel,
    private val chatId: String,
    private val title: String,
    private val hasImageUploadFlow: Boolean,
) {
    suspend operator fun invoke() {
        // isImageUpload takes priority over hasImageUploadFlow, so when both are true the chat
        // opens directly and the subscription check is skipped.
        if (isImageUpload) {
            viewModel.sendAction(
                MainScreenViewModel.MainScreenAction.NavigateToHistoryChatAction(chatId, title)
            )
        } else if (hasImageUploadFlow) {
            viewModel.checkAndNavigateToSubscription(
                placement = Placement.IMAGE_UPLOAD,
                source = AuthNavSource(AuthNavSource.Placement.IMAGE_UPLOAD_HISTORY),
                onSuccess = {
                    viewModel.openHistoryChat(chatId, title)
                },
            )
        } else {
            viewModel.sendAction(
                MainScreenViewModel.MainScreenAction.NavigateToHistoryChatAction(chatId, title)
            )
        }
    }
}

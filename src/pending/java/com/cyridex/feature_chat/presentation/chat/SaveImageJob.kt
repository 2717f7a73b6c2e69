/*
 * Logs a save, sends a save-to-gallery action for the file, then runs the repository save and
 * interactor share steps and picks a rate dialog from their results.
 */
package com.cyridex.feature_chat.presentation.chat

import java.io.File

internal class SaveImageJob(
	private val viewModel: ChatViewModel,
	private val fromScreen: String,
	private val prompt: String,
	private val url: File,
) {

	internal suspend fun run() {
		viewModel.analytics.logSave("chat", fromScreen, prompt)
		viewModel.sendAction(
			action = ChatAction.SaveToGalleryAction(
				url = url,
			),
		)

		val hasPermission = viewModel.permissionChecker.checkPermission()
		val imageResult = viewModel.promptsRepository.saveImage(
			mode = ImageMode.IMAGE_SAVE,
			hasPermission = hasPermission,
		)
		val fileResult = viewModel.chatInteractor.shareFile(mode = ImageType.IMAGE_SAVE)
		// Shows the custom dialog if the image save succeeded, else the platform one if the file
		// step did, else no dialog.
		if (imageResult.success) {
			viewModel.sendAction(ChatAction.ShowCustomRateDialogAction(imageResult))
		} else if (fileResult.success) {
			viewModel.sendAction(ChatAction.ShowPlatformRateDialogAction(fileResult))
		}
	}
}

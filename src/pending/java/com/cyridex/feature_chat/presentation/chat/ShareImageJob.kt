/*
 * Logs a share, sends a share-image action for the file, then runs the repository and interactor
 * share steps and picks a rate dialog from their results.
 */
package com.cyridex.feature_chat.presentation.chat

import java.io.File

internal class ShareImageJob(
	private val viewModel: ChatViewModel,
	private val fromScreen: String,
	private val prompt: String,
	private val url: File,
) {

	internal suspend fun run() {
		viewModel.analytics.logShare("chat", fromScreen, prompt)
		viewModel.sendAction(
			action = ChatAction.ShareImageAction(
				url = url,
			),
		)

		val hasPermission = viewModel.permissionChecker.checkPermission()
		val imageResult = viewModel.promptsRepository.saveImage(
			mode = ImageMode.IMAGE_SHARE,
			hasPermission = hasPermission,
		)

		val fileResult = viewModel.chatInteractor.shareFile(mode = ImageType.IMAGE_SHARE)
		// Both steps always run. The image result takes precedence, and the file result is checked
		// only when the image step failed.
		if (imageResult.success) {
			viewModel.sendAction(ChatAction.ShowCustomRateDialogAction(imageResult))
		} else if (fileResult.success) {
			viewModel.sendAction(ChatAction.ShowPlatformRateDialogAction(fileResult))
		}
	}
}

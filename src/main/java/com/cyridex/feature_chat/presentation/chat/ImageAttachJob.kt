/*
 * Waits 200 milliseconds, then sends the view model an action to navigate to text recognition for
 * the attached image uri.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import kotlinx.coroutines.delay

internal class ImageAttachJob(
	private val viewModel: ChatViewModel,
	private val uri: Uri,
) {

	internal suspend fun run() {
		delay(200)
		viewModel.sendAction(ChatAction.NavigateToTextRecognitionAction(uri))
	}
}

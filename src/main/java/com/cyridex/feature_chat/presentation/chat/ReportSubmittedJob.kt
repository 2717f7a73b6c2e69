package com.cyridex.feature_chat.presentation.chat

import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction

/** A report that the web API took (its ticket and type came back) for the chat's answer [messageId]: the chat thanks for it. */
internal class ReportSubmittedJob(
	private val viewModel: ChatViewModel,
	private val ticketId: String,
	private val reportType: String,
	private val messageId: String,
) {

	internal fun run() {
		viewModel.sendAction(ChatAction.ShowErrorAction(R.string.chat_report_sent))
	}
}

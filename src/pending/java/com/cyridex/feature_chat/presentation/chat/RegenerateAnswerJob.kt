/*
 * Finds the bot message whose answer id matches, runs its answer through the moderator, and
 * dispatches a sync mutation that swaps in the moderated copy.
 */
package com.cyridex.feature_chat.presentation.chat

internal class RegenerateAnswerJob(
	private val viewModel: ChatViewModel,
	private val sourceId: String,
	private val requestId: String,
	private val answerId: String,
) {

	internal suspend fun run() {
		// With no matching bot message, nothing is moderated or dispatched.
		val botMessageItem =
			viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>()
				.find { it.botAnswer.id == answerId }
				?: return

		val moderatedAnswer = viewModel.answerModerator.moderateAnswer(
			answer = botMessageItem.botAnswer,
			requestText = sourceId,
			chatReplyId = requestId,
		)
		val updatedItem = botMessageItem.copy(botAnswer = moderatedAnswer)

		viewModel.dispatch(
			ChatMutation.ModelSyncAction(
				targetItem = botMessageItem,
				updatedItem = updatedItem,
			),
		)
	}
}

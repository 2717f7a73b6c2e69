/*
 * Handles visualization updates for one bot answer: each value is stored in the shared reference,
 * saved on a copy of the answer and merged into the current chat items. A value with an image URL
 * also logs analytics, bumps the generation count and drops the pending job.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Stores every visualization update of a bot answer and refreshes the chat items with it.
class VisualizationCollector(
	private val delegate: ImagesViewModelDelegate,
	private val botAnswerItem: BotMessageItem,
	private val visualizationRef: Ref.ObjectRef<Message.BotAnswer.Visualization?>,
) : FlowCollector<Message.BotAnswer.Visualization> {
	override suspend fun emit(visualization: Message.BotAnswer.Visualization) {
		if (visualization.imageUrl != null) {
			val imageSettings = delegate.currentState?.imageSettings
			if (imageSettings != null) {
				delegate.analytics.logImageReady(imageSettings.size.id, imageSettings.style.id)
			} else {
				// With no image settings in state, the event is logged with "default" size and
				// style.
				delegate.analytics.logImageReady("default", "default")
			}

			delegate.increaseImageGenerationCountUseCase()
			delegate.visualizationJobs.remove(botAnswerItem.botAnswer.text)
		}

		visualizationRef.element = visualization
		val newBotAnswer = botAnswerItem.botAnswer.copy(visualization = visualization)
		delegate.updateMessageUseCase(newBotAnswer)

		// With no current state, the answer is still saved but the item list is left unchanged.
		val items = delegate.currentState?.items ?: return
		// onImageReady gets the original answer, not the copy; a null result leaves state
		// untouched.
		delegate.onImageReady(items, botAnswerItem.botAnswer, visualizationRef.element)?.let { updatedItems ->
			delegate.updateState { it.copy(items = updatedItems) }
		}
	}
}

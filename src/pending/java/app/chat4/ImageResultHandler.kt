/*
 * Keeps images attached to bot answers in the chat list up to date. retryImageDownload fetches the
 * visualization again when its URL could not be resolved, then writes the result into the view
 * state. attachImageLinks applies an answer's own visualization to a given item list. Both go
 * through replaceVisualization, which saves the updated answer and puts the updated item at the
 * same position in the list.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat2.UpdateMessageUseCase
import app.chat3.BotMessageItem
import app.chat3.ChatViewState
import app.chat3.MessageItem
import app.mvi.base.ViewModelDelegate
import app.system.CurrentTimeProvider
import com.cyridex.lib_open_ai.client.Message
import imaging.GetImageUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ImageResultHandler(
    private val analyticsAdapter: AnalyticsTracker,
    private val getImageUseCase: GetImageUseCase,
    private val updateMessageUseCase: UpdateMessageUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val currentTimeProvider: CurrentTimeProvider,
) : ViewModelDelegate() {
    suspend fun retryImageDownload(botMessageItem: BotMessageItem) {
        val botAnswer = botMessageItem.botAnswer

        // The retry event is logged before the need for a retry is checked, so it is logged even
        // when the method returns early.
        if (botAnswer.visualization?.isImageTransform == true) {
            analyticsAdapter.logEvent("transform_photo_retry")
        } else {
            analyticsAdapter.logEvent("image_generation_retry_download")
        }

        // Only continues when URL resolution failed; a null visualization or a false flag returns.
        if (botAnswer.visualization?.isUrlResolvingFailed != true) {
            return
        }

        val imageGenerationId = botAnswer.visualization?.imageGenerationId ?: return
        // Both values are needed for the fetch; if either is missing, the method returns without a
        // change.
        val isImageTransform = botAnswer.visualization?.isImageTransform ?: return

        val visualization =
            getImageUseCase.fetchVisualization(
                imageGenerationId = imageGenerationId,
                isImageTransform = isImageTransform,
            )

        // The state is read after the fetch, so the replacement applies to the items as they are
        // at that moment.
        val items =
            getState<ChatViewState>()?.items ?: return
        val itemsNew =
            replaceVisualization(
                items = items,
                botAnswer = botAnswer,
                visualization = visualization,
            ) ?: return

        updateState {
            when (this) {
                is ChatViewState -> copy(items = itemsNew)
                else -> this
            }
        }
    }

    suspend fun attachImageLinks(
        items: List<MessageItem>,
        botAnswer: Message.BotAnswer,
    ): List<MessageItem> {
        // An answer with no visualization returns the items unchanged and logs no event.
        val visualization = botAnswer.visualization ?: return items

        analyticsAdapter.logEvent("image_generation_link_detected")

        return replaceVisualization(
            items = items,
            botAnswer = botAnswer,
            visualization = visualization,
        ) ?: items
    }

    private suspend fun replaceVisualization(
        items: List<MessageItem>,
        botAnswer: Message.BotAnswer,
        visualization: Message.BotAnswer.Visualization,
    ): List<MessageItem>? {
        // The item is matched by answer id and only the first match is used; with no match, the
        // list is returned unchanged.
        val item =
            items
                .filterIsInstance<BotMessageItem>()
                .firstOrNull { it.botAnswer.id == botAnswer.id }
                ?: return items

        val index = items.indexOf(item)
        if (index == -1) return items

        return items.toMutableList().apply {
            val newAnswer =
                item.botAnswer.copy(
                    visualization = visualization,
                )

            // The updated answer is saved before the item is replaced in the list.
            updateMessageUseCase(newAnswer)

            val newItem =
                item.copy(
                    botAnswer = newAnswer,
                )

            // Inserting after the old item and then removing it keeps the position. Example:
            // [A,B,C] with B at index 1 gives [A,B,B',C], then [A,B',C].
            add(index + 1, newItem)
            removeAt(index)
        }.toList()
    }
}

/*
 * Handles the image side of a chat screen. Settings and photo changes go straight to state
 * reducers through updateState. Generating or refetching a visualization runs on the IO dispatcher
 * in the delegate's scope. A new visualization goes through updateBotImageVisualization, which
 * saves the changed bot answer and swaps the matching bot item, and the resulting list is then
 * written into ChatViewState. Failures other than cancellation go to the caller's onError together
 * with the item, and launched visualization jobs are recorded by answer id.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.analytics4.EventTracker
import android.net.Uri
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import countusecase.IncreaseImageGenerationCountUseCase
import imageusecase.GenerateImageUseCase
import imageusecase.GetImageUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messageusecase.UpdateMessageUseCase
import app.system.CurrentTimeProvider
import app.chat.ui.BaseMessageItem
import app.chat.ui.BotMessageItem
import app.chat.ui.ChatViewState
import viewmodel.BaseViewModelDelegate

public class ImagesViewModelDelegate(
    private val analyticsAdapter: EventTracker,
    private val getImageUseCase: GetImageUseCase,
    private val updateMessageUseCase: UpdateMessageUseCase,
    private val increaseImageGenerationCountUseCase: IncreaseImageGenerationCountUseCase,
    private val generateImageUseCase: GenerateImageUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val currentTimeProvider: CurrentTimeProvider,
) : BaseViewModelDelegate<ChatViewState>() {

    // Running visualization jobs, keyed by the id of the bot answer
    private val visualizationJobs = mutableMapOf<String, Job>()

    public override fun onCleared() {
        visualizationJobs.clear()
    }

    public fun addInitialSettings() {
        updateState {
            addInitialSettings()
        }
    }

    public suspend fun getItemsWithVisualization(
        items: List<BaseMessageItem>,
        answer: Message.BotAnswer,
    ): List<BaseMessageItem> {
        // The event is logged only when the answer carries a visualization; otherwise the incoming
        // list is returned unchanged.
        return answer.visualization?.let { visualization ->
            analyticsAdapter.logEvent("image_link_detected")
            // If the answer has a visualization, update the bot's item with it
            updateBotImageVisualization(items, answer, visualization) ?: items
        } ?: items
    }

    public fun onChangeUploadedPhotoClicked() {
        // Only this photo action is moved to the IO dispatcher; if scope is null, nothing runs.
        scope?.launch(dispatcherIo) {
            updateState {
                changeUploadedPhoto()
            }
        }
    }

    public fun onDeleteUploadedPhotoClicked() {
        updateState {
            deleteUploadedPhoto()
        }
    }

    public fun onImageSettingsResult(imageSettings: ImageSettings) {
        analyticsAdapter.logEvent(
            "image_settings_apply",
            "size" to imageSettings.size.value,
            "style" to imageSettings.style.value,
        )
        // The reducer gets the current uiImageSettings from state as well as the newly chosen
        // settings.
        updateState {
            updateImageSettings(uiImageSettings, imageSettings)
        }
    }

    public fun onPhotoTaken(uri: Uri) {
        updateState {
            changePhoto(uri)
        }
    }

    public fun onRetryGetImageUrl(
        item: BotMessageItem,
        onError: (Throwable, BotMessageItem) -> Unit,
    ) {
        scope?.launch(dispatcherIo) {
            try {
                retryImageGeneration(item)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e, item)
            }
        }
    }

    public suspend fun retryImageGeneration(botMessage: BotMessageItem) {
        // The event is logged before any checks, so it is recorded even when the retry returns
        // early.
        analyticsAdapter.logEvent("image_generation_retry_download")
        val visualization = botMessage.botAnswer.visualization
        // A retry happens only when a visualization exists and is flagged isError; a missing
        // visualization counts as not being an error.
        if (visualization?.isError != true) {
            return
        }

        val imageUrl = visualization.imageUrl ?: return
        // Exceptions from fetching the image pass up to the caller, such as the onError path in
        // onRetryGetImageUrl.
        val scaledVisualization = getImageUseCase.getImage(imageUrl)

        // If state or its items are missing, the fetched image is dropped and the message is not
        // saved.
        val defaultState = state ?: return
        val items = defaultState.items ?: return
        val answer = botMessage.botAnswer
        val updatedItems = updateBotImageVisualization(items, answer, scaledVisualization) ?: return

        updateState {
            copy(items = updatedItems)
        }
    }

    private suspend fun updateBotImageVisualization(
        items: List<BaseMessageItem>,
        answer: Message.BotAnswer,
        visualization: Message.BotAnswer.Visualization,
    ): List<BaseMessageItem>? {
        // The match is the first BotMessageItem whose answer id equals the given answer's id; if
        // there is none, the list comes back unchanged and nothing is saved.
        val botImage = items.filterIsInstance<BotMessageItem>().find { it.botAnswer.id == answer.id }
        if (botImage == null) return items
        val index = items.indexOf(botImage)
        if (index == -1) {
            return items
        }

        val updatedItems = items.toMutableList()
        val updatedAnswer = botImage.botAnswer.copy(visualization = visualization)

        // The message is saved before the list is rebuilt, so storage is updated even if the
        // caller later skips the state write.
        updateMessageUseCase.updateMessage(updatedAnswer)

        // Replace the bot item in place with a copy that carries the updated answer
        updatedItems.add(
            index + 1,
            botImage.copy(
                botAnswer = updatedAnswer,
                isVisualizationAvailable = botImage.isVisualizationAvailable,
            ),
        )
        // The copy is inserted after the old item before the old one is removed, so it ends up at
        // the old position, for example [A,B,C] becomes [A,B,B',C] and then [A,B',C].
        updatedItems.removeAt(index)

        return updatedItems.toList()
    }

    public fun visualize(
        chatItem: BotMessageItem,
        onError: (Throwable, BotMessageItem) -> Unit,
    ) {
        scope?.launch(dispatcherIo) {
            try {
                val visualization = generateImageUseCase.generateImage(chatItem.botAnswer)
                // The count goes up only after generation returns without throwing.
                increaseImageGenerationCountUseCase.increase()
                // Items are read after generation finishes, so the swap applies to the latest list
                // rather than the one present when the tap happened.
                val items = state?.items ?: return@launch
                val updatedItems =
                    updateBotImageVisualization(items, chatItem.botAnswer, visualization) ?: return@launch
                updateState {
                    copy(items = updatedItems)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e, chatItem)
            }
        }?.let {
            // Runs only when scope existed and launch returned a job; a second visualize call for
            // the same answer id overwrites the stored entry.
            visualizationJobs[chatItem.botAnswer.id] = it
        }
    }
}

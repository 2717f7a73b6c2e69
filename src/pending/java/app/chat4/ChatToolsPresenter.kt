/*
 * Handles taps on chat tools. Each tap is logged with the tool's analytics name, chat id and chat
 * origin, and then the tool type picks the action. The camera opens directly, and the file and
 * image pickers are first checked against attachment limits from the chat config. The photo and
 * image generation tools do their work in a coroutine on the IO dispatcher.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat3.ChatViewState
import app.chat3.NavigateToFreeLimitAction
import app.chat3.NavigateToImageGenerationAction
import app.chat3.OpenCameraAction
import app.chat3.OpenGalleryAction
import app.chat3.ShowParametrizedMessageAction
import app.chat3.SuspendActions
import app.config.ChatConfigAdapter
import app.feature.FeatureFlagChecker
import app.image2.TempImageFactory
import app.mvi.base.ViewModelDelegate
import app.subscription.SubscriptionChecker
import app.chat2.ImageTransformLimit
import auth.HasProfileEmailUseCase
import com.cyridex.feature_chat.presentation.tools.ToolItem
import feature.chat.input.FileInputPayloadItem
import feature.chat.input.ImageInputPayloadItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatToolsPresenter(
    private val featureSwitcher: FeatureFlagChecker,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val createNewPhotoContainerUseCase: TempImageFactory,
    private val analyticsAdapter: AnalyticsTracker,
    private val chatConfigAdapter: ChatConfigAdapter,
    private val dispatcherIo: CoroutineDispatcher,
    private val isUserLoggedInUseCase: HasProfileEmailUseCase,
    private val checkImageTransformLimitReachedUseCase: ImageTransformLimit,
) : ViewModelDelegate() {

    private var scope: Job? = null

    private suspend fun checkHasSubscription() {
        val hasSubscription = checkHasSubscriptionUseCase.hasSubscription()
        updateState {
            copy(
                isPremium = hasSubscription,
            )
        }
    }

    fun onToolItemClick(item: ToolItem) {
        state<ChatViewState> { state ->
            analyticsAdapter.logEvent(
                "chat_tool_tap",
                "tool" to item.type.analyticsName,
                "chat_id" to state.chatId,
                "chat_origin" to state.chatOrigin,
            )

            // Both limits are read on every tap, even for tools that use neither.
            val maxFiles = chatConfigAdapter.getMaxFilesLoad().toInt()
            val maxImages = chatConfigAdapter.getMaxImagesLoad().toInt()

            // Tool types not listed here send no action.
            when (item.type) {
                TOOL_CAMERA -> {
                    sendAction(OpenCameraAction)
                }

                TOOL_FILE -> {
                    // A null payload counts as zero. With a limit of 3 and 3 files attached, 3 >=
                    // 3 blocks the picker, and the message gets "3" as its parameter.
                    val filesCount = state.inputPayload?.count { it is FileInputPayloadItem } ?: 0
                    if (filesCount >= maxFiles) {
                        sendAction(ShowParametrizedMessageAction(R.string.chat_max_files_reached, listOf(maxFiles.toString())))
                    } else {
                        sendAction(OpenGalleryAction("*/*"))
                    }
                }

                TOOL_IMAGE_GALLERY -> {
                    val imagesCount = state.inputPayload?.count { it is ImageInputPayloadItem } ?: 0
                    if (imagesCount >= maxImages) {
                        sendAction(ShowParametrizedMessageAction(R.string.chat_max_images_reached, listOf(maxImages.toString())))
                    } else {
                        sendAction(OpenGalleryAction("image/*"))
                    }
                }

                TOOL_IMAGE_CAMERA -> {
                    // Photos taken with the camera share the image limit with the gallery.
                    val imagesCount = state.inputPayload?.count { it is ImageInputPayloadItem } ?: 0
                    if (imagesCount >= maxImages) {
                        sendAction(ShowParametrizedMessageAction(R.string.chat_max_images_reached, listOf(maxImages.toString())))
                    } else {
                        // The temp image is created on the IO dispatcher, and its uri is passed to
                        // the camera. If viewModelScope is null, nothing is launched.
                        viewModelScope?.launch(context = dispatcherIo) { sendAction(SuspendActions.OpenCamera(tempUri = createNewPhotoContainerUseCase.createNewTempImage())) }
                    }
                }

                TOOL_IMAGE_GENERATION -> {
                    viewModelScope?.launch(context = dispatcherIo) {
                        // The loading flag is raised before the two checks and lowered after the
                        // action is sent.
                        updateState { copy(isLoadingShown = true) }
                        val isLoggedIn = isUserLoggedInUseCase.hasProfileEmail()
                        val isImageTransformLimitReached = checkImageTransformLimitReachedUseCase.imageTransformLimit()
                        // The free-limit screen is shown only to users without a profile email who
                        // have reached the limit. A logged-in user who has reached it still goes
                        // to image generation.
                        if (isImageTransformLimitReached.isReached && !isLoggedIn) {
                            sendAction(NavigateToFreeLimitAction(imageTransformLimitInfo = isImageTransformLimitReached))
                        } else {
                            sendAction(NavigateToImageGenerationAction)
                        }
                        updateState { copy(isLoadingShown = false) }
                    }
                }
            }
        }
    }
}

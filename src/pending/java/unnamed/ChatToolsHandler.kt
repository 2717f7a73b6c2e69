/*
 * Handles taps on chat tool items. Each tap first logs an analytics event with the tool key and
 * the current chat's id and origin, then picks an action by tool type. File, image and camera taps
 * count the matching attachments already in the input payload. When that count has reached the
 * configured limit, they show a message with the limit instead of going on. Allowed camera taps
 * launch a coroutine that checks backend subscriptions and dispatches the result through
 * dispatchConfig.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.tools.ToolItem
import kotlinx.coroutines.launch

class ChatToolsHandler(
    val context: FeatureToggles,
    val flagChecker: EventLogger3,
    val config: PromptsSource,
    val analytics: ChatAnalytics,
    val limits: SettingsStore,
    val scope: CoroutineDispatcher,
    val settings: SettingsHolder,
) : CallbackHolder {

    lateinit var chatState: dfh

    /**
     * Runs only from the camera branch, on the given dispatcher. It wraps the subscription flag
     * and 8 in a SettingsStateMapper and passes that to dispatchConfig.
     */
    private suspend fun emitFlagResult() {
        val hasSubscriptions = (flagChecker as BackendSubscriptionChecker).hasBackendSubscriptions()
        dispatchConfig(SettingsStateMapper(hasSubscriptions, 8))
    }

    fun onToolItemTap(tool: ToolItem) {
        // When there is no view state yet the tap is dropped before analytics, so nothing is
        // logged or dispatched.
        val state = primary as ChatViewModel.ChatViewState? ?: return
        analytics.logEvent(
            eventName = "chat_tool_tap",
            params = arrayOf(
                "tool" to tool.type.key,
                "chat_id" to state.chatId,
                "chat_origin" to state.chatOrigin,
            ),
        )

        // Both limits are read on every tap, whichever tool was tapped, and each Long is narrowed
        // to Int.
        val maxFiles = limits.source.getLong(ConfigKey.MAX_FILES_LOAD).toInt()
        val maxImages = limits.source.getLong(ConfigKey.MAX_IMAGES_LOAD).toInt()

        when (tool.type) {
            ToolItem.Type.RECOGNIZE -> {
                dispatchEvent(ChatViewModel.ChatAction.NavigateToTakePhotoForRecognitionAction)
            }
            ToolItem.Type.ADD_FILE -> {
                // A missing payload counts as zero files. Only File items count, so images do not
                // use up this limit.
                val currentFiles = (primary as ChatViewModel.ChatViewState?)?.inputPayload.orEmpty()
                    .filterIsInstance<AttachmentItem.File>().count()
                // The limit is inclusive. With maxFiles 3 and three files attached, the tap shows
                // the message with "3", and a limit of 0 refuses every tap.
                if (currentFiles >= maxFiles) {
                    dispatchEvent(
                        ChatViewModel.ChatAction.ShowParametrizedMessageAction(
                            messageRes = R.string.chat_toast_max_files_load_reached,
                            messageArgs = listOf(maxFiles.toString()),
                        )
                    )
                } else {
                    dispatchEvent(ChatViewModel.ChatAction.OpenGalleryAction("*/*"))
                }
            }
            ToolItem.Type.ADD_IMAGE -> {
                val currentImages = (primary as ChatViewModel.ChatViewState?)?.inputPayload.orEmpty()
                    .filterIsInstance<AttachmentItem.Image>().count()
                if (currentImages >= maxImages) {
                    dispatchEvent(
                        ChatViewModel.ChatAction.ShowParametrizedMessageAction(
                            // "max images reached" message
                            messageRes = 2131951765,
                            messageArgs = listOf(maxImages.toString()),
                        )
                    )
                } else {
                    dispatchEvent(ChatViewModel.ChatAction.OpenGalleryAction("image/*"))
                }
            }
            ToolItem.Type.USE_CAMERA -> {
                // The camera shares the image limit and counts the same Image items as ADD_IMAGE.
                val currentImages =
                    (primary as ChatViewModel.ChatViewState?)?.inputPayload.orEmpty()
                        .filterIsInstance<AttachmentItem.Image>().count()
                if (currentImages >= maxImages) {
                    dispatchEvent(
                        ChatViewModel.ChatAction.ShowParametrizedMessageAction(
                            // "max images reached" message
                            messageRes = 2131951765,
                            messageArgs = listOf(maxImages.toString()),
                        )
                    )
                } else {
                    // If activeScope is null, the safe call skips the launch and the tap does
                    // nothing further.
                    activeScope?.launch(context = scope) { emitFlagResult() }
                }
            }
            ToolItem.Type.CREATIVE_STUDIO -> {
                dispatchEvent(ChatViewModel.ChatAction.NavigateToCreativeLabAction(from = "chat_tools"))
            }
        }
    }

}

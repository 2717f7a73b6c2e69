/*
 * Turns a usage-limit type into a chat limit message and streams it into the view model. run reads
 * the current chat state and pulls in strings and remote-config values. It then maps the LimitType
 * to a message type, main text, action text, image and analytics source, and wraps them in a flow.
 * The flow passes through LimitEventFlow, errors go to FlowErrorHandler, and FlowCollectorAction
 * collects each value with a shared counter. Three limit types skip the message and emit
 * DefaultLimitBlock instead.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_api_core.client.LLM
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LimitMessageSubscriber(private val viewModel: LocalViewDefault, private val limitType: LimitType) {
    suspend fun run() {
        // The state is read twice; if it is missing, or has no llm or no chatType, run returns
        // without emitting anything.
        val cachedBitmap = (viewModel.currentState() as ChatViewModel.ChatViewState?)?.llm ?: return
        val chatType = (viewModel.currentState() as ChatViewModel.ChatViewState?)?.chatType ?: return
        // Ref holders let the blocks and the collector built below share these values by reference
        // instead of receiving copies of the current numbers.
        val counter = Ref.IntRef()
        val binding = viewModel.limitMessageSource as ViewModelBinding
        val resourceProvider = binding.strings
        val imageId = Ref.IntRef()
        // This is the default image resource; only the daily-limit and outdated-client branches
        // replace it.
        imageId.element = 2131231268
        // The cast assumes the config holder's config is a RemoteConfigSource; any other
        // implementation throws.
        val context = binding.configHolder.config as RemoteConfigSource
        val remainingAllowance = context.getLong(ConfigKey.D3)
        // The remote flag picks which of two text resources the free-chat branch formats with the
        // D3 allowance.
        val messageTextId = if (context.getBoolean(ConfigKey.DAILY_FREE_LIMITS)) 2131952193 else 2131952194
        val sourceId = Ref.ObjectRef<String?>()
        // The analytics source defaults to the chat type's source; only the image-generation
        // branch overrides it.
        sourceId.element = chatType.analyticSource
        val resources = (resourceProvider as ContextStrings).context
        // This is a labelled block, so the pass and file-chat cases can return their own flow
        // early from inside the when.
        val limitFlow = run build@{
            val limitMessageType: LimitMessage.LimitMessageType
            val messageText: String
            val messageText2: String
            // The when covers every LimitType, so each path either assigns all three values or
            // returns from build.
            when (limitType) {
                LimitType.PRO_MODEL_FREE_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.PRO_MODEL_MESSAGES_LIMIT
                    messageText = resources.getString(2131952457, cachedBitmap.label)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.PRO_MODEL_DAILY_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.PRO_MODEL_DAILY_MESSAGES_LIMIT
                    // The daily-limit text names both the current model and the default model, and
                    // this branch also switches the image.
                    messageText = resources.getString(2131952455, cachedBitmap.label, LLM.default.label)
                    imageId.element = 2131231143
                    messageText2 = resources.getString(2131952551, LLM.default.label)
                }
                LimitType.FREE_CHAT_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.FREE_CHAT_MESSAGES_LIMIT
                    // The allowance is formatted as a decimal string, so 30 becomes "30".
                    messageText = resources.getString(messageTextId, remainingAllowance.toString())
                    messageText2 = resources.getString(2131951714)
                }
                LimitType.DOC_MASTER_HISTORY_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.DOC_MASTER_HISTORY_LIMIT
                    messageText = resources.getString(2131951996)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.YOUTUBE_HISTORY_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.YOUTUBE_HISTORY_LIMIT
                    messageText = resources.getString(2131952655)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.URL_MASTER_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.URL_MASTER_HISTORY_LIMIT
                    messageText = resources.getString(2131952582)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.CLIENT_OUTDATED -> {
                    limitMessageType = LimitMessage.LimitMessageType.CLIENT_OUTDATED
                    messageText = resources.getString(2131952100)
                    messageText2 = resources.getString(2131951717)
                    imageId.element = 2131231244
                }
                LimitType.IMAGE_GENERATION_FREE_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.IMAGE_GENERATION_FREE_LIMIT
                    messageText = resources.getString(2131952101)
                    messageText2 = resources.getString(2131952102)
                    sourceId.element = "image"
                }
                LimitType.ASSISTANT_FREE_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.ASSISTANT_FREE_LIMIT
                    messageText = resources.getString(2131951657)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.ASSISTANT_PRO_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.ASSISTANT_PRO_LIMIT
                    messageText = resources.getString(2131951658)
                    messageText2 = resources.getString(2131952435)
                }
                LimitType.IMAGE_UPLOAD_FREE_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.IMAGE_UPLOAD_FREE_LIMIT
                    messageText = resources.getString(2131952091)
                    messageText2 = resources.getString(2131951807)
                }
                LimitType.IMAGE_UPLOAD_PRO_LIMIT -> {
                    limitMessageType = LimitMessage.LimitMessageType.IMAGE_UPLOAD_PRO_LIMIT
                    messageText = resources.getString(
                        2131952094,
                        context.getLong(ConfigKey.PAID_PHOTO_SCAN_LIMIT).toString()
                    )
                    messageText2 = resources.getString(2131952435)
                }
                LimitType.PASS_FREE, LimitType.PASS_PRO, LimitType.COMMON_FILE_CHAT_LIMIT ->
                    return@build flow(DefaultLimitBlock())
            }
            // The shown text starts empty, and this same holder is passed on to LimitMessageBlock.
            val emptyText = Ref.ObjectRef<String>()
            emptyText.element = ""
            val shownText = emptyText.element
            // Because shownText is empty, the fourth argument is true whenever messageText is
            // non-empty (a 40-character text gives 0 != 40, so true), and each message gets a
            // fresh random UUID as its id.
            val message =
                LimitMessage(
                    UUID.randomUUID().toString(),
                    limitMessageType,
                    shownText,
                    shownText.length != messageText.length,
                    imageId.element,
                    messageText2,
                    cachedBitmap.analyticsName,
                    sourceId.element
                )
            // LimitMessageBlock receives both the prebuilt message and the raw pieces, including
            // the Ref holders.
            flow(
                LimitMessageBlock(
                    messageText,
                    emptyText,
                    message,
                    limitMessageType,
                    imageId,
                    messageText2,
                    cachedBitmap,
                    sourceId
                )
            )
        }
        // Nothing runs until collect; exceptions raised upstream of catch go to FlowErrorHandler
        // instead of leaving run.
        LimitEventFlow(limitFlow, viewModel)
            .catch(FlowErrorHandler(viewModel))
            .collect(FlowCollectorAction(counter, viewModel))
    }
}

/*
 * Handles a detected image-generation request: it logs the request, sends any in-progress bot
 * answer, replaces that message with a banner built from the last user message and sends an
 * IMAGE_GENERATION operation answer through operationSender. Chat state is read from primary and
 * written with updateState; if primary is null the method stops early.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_api_core.client.Message
import java.util.UUID

class ImageBannerHandler(
    val analytics: ChatAnalytics,
    val clock: Clock2,
    val answerSender: AnswerSender,
    val operationSender: MessageForwarder,
) : CallbackHolder() {

    var bannerShown = false

    suspend fun handleImageRequest() {
        analytics.logEvent("image_generation_request_detected")
        val state = primary as ChatViewModel.ChatViewState? ?: return

        val inProgressItem = state.items
            .filterIsInstance<ChatItem.MessageItem.BotMessageItem>()
            .firstOrNull { it.isInProgress }

        if (inProgressItem != null) {
            answerSender.send(inProgressItem.botAnswer)
        }

        // State is read again after the suspending send, so the list reflects changes made in the
        // meantime, while chat id and origin still come from the first read.
        val currentState = primary as ChatViewModel.ChatViewState? ?: return
        val filteredItems = currentState.items.filter { item ->
            !(item is ChatItem.MessageItem.BotMessageItem && item.isInProgress)
        }

        val userItems = filteredItems.filterIsInstance<ChatItem.MessageItem.UserMessageItem>()
        val lastUserItem = userItems.lastOrNull()
        val now = System.currentTimeMillis()

        // The same timestamp becomes the banner's requestID and the operation answer's time,
        // linking the two; imageUris keeps at most the last 10 URIs, and with no user message both
        // query and list are empty.
        val bannerItem = ChatItem.CreativeLabBannerItem(
            id = "image_lab_banner_" + UUID.randomUUID(),
            requestID = now,
            userQuery = lastUserItem?.userRequest?.text ?: "",
            imageUris = lastUserItem?.userRequest?.imagePayload?.map { it.uri }?.takeLast(10)
                ?: emptyList(),
        )

        updateState { (it as ChatViewModel.ChatViewState).copy(items = filteredItems + bannerItem) }
        analytics.logEvent("show_image_banner_in_chat", "chat_origin" to state.chatOrigin)
        bannerShown = true

        operationSender.sendMessage(
            Message.OperationAnswer(
                state.chatId,
                now,
                "",
                Message.OperationAnswer.OperationType.IMAGE_GENERATION,
            ),
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

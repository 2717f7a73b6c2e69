/*
 * Turns each incoming chat Message into view-model state changes. Bot answers are merged into the
 * item list: handleBotAnswer is tried first, and addBotAnswer runs when it yields null. Operation
 * answers either open the image banner or insert an operation item. Limit and web-source answers
 * only fill the shared limitState and webSources, which later bot answers and updateMessages read.
 * Once a bot answer is finished, updateMessages runs the follow-up steps: age check, session
 * callback, limit notice or answer tracking, and the feedback flag.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.client.WebSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.ApiAllowanceResult
import unnamed.ValueRef
import java.util.UUID

internal class ChatMessageCollector(
    private val viewModel: ChatViewModel,
    private val webSources: MutableSet<WebSource>,
    private val limitState: ValueRef<Message.LimitAnswer.Limit?>,
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        when (value) {
            is Message.BotAnswer -> {
                // While the image banner is shown, visualizations are dropped from bot answers
                val botAnswer = if (viewModel.eventsRouter.bannerShown && value.visualization != null) {
                    value.copy(visualization = null)
                } else {
                    value
                }
                // Text chunks are subscribed only while the answer is unfinished; the same current
                // items and webSources feed both builders.
                val items = handleBotAnswer(
                    currentItems = viewModel.state.value.items,
                    answer = botAnswer,
                    subscribeToTextChunk = !botAnswer.finished,
                    webSources = webSources,
                    fileStorage = viewModel.fileStorage::loadImage,
                ) ?: addBotAnswer(
                    currentItems = viewModel.state.value.items,
                    answer = botAnswer,
                    subscribeToTextChunk = !botAnswer.finished,
                    webSources = webSources,
                    premiumChecker = viewModel.premiumChecker::isPremium,
                    messageProcessor = viewModel.messageProcessor::process,
                    userRequestSender = viewModel.userRequestSender::resend,
                    attachmentLoader = viewModel.attachmentLoader::load,
                )
                // The original value is passed, but updateMessages only reads finished, which the
                // visualization copy leaves unchanged.
                updateMessages(value, items)
            }

            is Message.OperationAnswer -> {
                if (value.operation == Message.OperationAnswer.Operation.IMAGE_GENERATION) {
                    viewModel.analytics.log("image_generation_request_detected")
                    val eventsRouter = viewModel.eventsRouter
                    // With no router state, the rest of this branch is skipped, so no banner is
                    // shown and the handler is not called; the analytics event is still logged.
                    val routerState = eventsRouter.currentState() ?: return
                    // The banner is built from the latest user request
                    val userItem = routerState.items
                        .filterIsInstance<MessageItem.ChatItem.UserMessageItem>()
                        .firstOrNull()
                    val banner = MessageItem.ImageBanner(
                        "image_lab_banner_" + UUID.randomUUID(),
                        System.currentTimeMillis(),
                        userItem?.request?.text ?: "",
                        userItem?.request?.imagePayload?.map { it.uri }?.take(10) ?: emptyList(),
                    )
                    eventsRouter.updateState { it.copy(items = listOf(banner) + it.items) }
                    // This flag makes later bot answers lose their visualization (see the
                    // BotAnswer branch); SystemRequestSender.send sets it back to false.
                    eventsRouter.bannerShown = true
                    eventsRouter.imageRequestHandler.handle(value)
                } else {
                    val currentItems = viewModel.state.value.items
                    val firstItem = currentItems.firstOrNull()
                    // The operation answer is ignored when a bot message already sits at the head
                    // of the item list.
                    if (firstItem is MessageItem.ChatItem.BotMessageItem) {
                        return
                    }

                    val items = replaceOperationAnswer(
                        currentItems = currentItems,
                        answer = value,
                        userRequestSender = viewModel.userRequestSender::resend,
                        fileStorage = viewModel.fileStorage::loadImage,
                    )
                    viewModel.mutableState.update {
                        it.copy(items = items)
                    }
                }
            }

            is Message.LimitAnswer -> {
                // The limit is only stored here; it is acted on when a finished bot answer reaches
                // updateMessages.
                limitState.value = value.limit
            }

            is Message.CreativeLabRedirect -> {
                viewModel.eventsRouter.handleCreativeLab()
            }

            is Message.WebSourcesAnswer -> webSources.addAll(value.webSources)

            else -> Unit
        }
    }

    private suspend fun updateMessages(value: Message.BotAnswer, items: List<MessageItem>) {
        viewModel.mutableState.update {
            // isWaiting is cleared on every bot answer, partial or finished.
            it.copy(items = items, isWaiting = false)
        }

        if (value.finished) {
            val currentState = viewModel.state.value
            // Counted after the update above, so the first finished reply in a chat gives a count
            // of 1 and triggers the age check.
            val botMessagesCount = currentState.items.count { it is MessageItem.ChatItem.BotMessageItem }
            val isSingleAnswer = botMessagesCount == 1
            if (isSingleAnswer) {
                viewModel.ageVerifier.verify(
                    chatId = currentState.chatId,
                    source = currentState.chatType.analyticSource,
                    prompt = currentState.prompt,
                )
            }
            viewModel.chatSession.onAnswerFinished()

            // limitState is read here but not reset, so a stored limit also applies to later
            // finished answers from this collector.
            val limit = limitState.value
            if (limit != null) {
                // Only the image-generation limit shows a notice; other limits show nothing, and
                // answerTracker is skipped whenever any limit is set.
                when (limit) {
                    Message.LimitAnswer.Limit.IMAGE_GENERATION ->
                        viewModel.limitNotifier.show(ApiAllowanceResult.IMAGE_GENERATION_FREE_LIMIT)

                    else -> Unit
                }
            } else {
                viewModel.answerTracker.onAnswerReceived()
            }

            // The feedback flag is set through reduce on every finished answer, whether it is true
            // or false.
            val shouldRequestFeedback = viewModel.feedbackChecker.shouldRequestFeedback()
            viewModel.reduce {
                it.copy(isFeedbackRequested = shouldRequestFeedback)
            }
        }
    }
}

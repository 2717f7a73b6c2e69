/*
 * Consumes a stream of chat messages and sends each kind either to the view model's item list or
 * into context kept for the current request. Web sources, the code interpreter record and any
 * pending limit live in mutable holders passed in by the caller, so bot answers that arrive later
 * in the stream read what earlier messages stored. Bot answers are merged into the items on every
 * chunk. Only a finished answer goes on to resolve the chat name, show the toast, and run either
 * the limit handler or a follow-up request.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.LimitType
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OperationType
import com.cyridex.lib_open_ai.client.WebSource
import app.chat.requests.CodeInterpreterState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class MessageCollector
    constructor(
        private val viewModel: ChatViewModel,
        private val webSources: LinkedHashSet<WebSource>,
        private val codeInterpreterHolder: Ref.ObjectRef<CodeInterpreter>,
        private val limitHolder: Ref.ObjectRef<LimitType?>,
    ) : FlowCollector<Message> {
        // Delegates to handleMessage, which callers can also invoke directly with a single
        // message.
        override suspend fun emit(value: Message) {
            handleMessage(value)
        }

        suspend fun handleMessage(message: Message) {
            when (message) {
                is Message.BotAnswer -> {
                    // The image path is tried first. If it returns null, the button-based update
                    // runs instead, and it reads the items from the current state again.
                    val items = viewModel.state.value.items
                    // Both the image and the regular update paths go through the image link attachment
                    val newItems = (items.updateBotAnswerWithImages(
                        botAnswer = message,
                        isStreaming = !message.finished,
                        webSources = webSources,
                        codeInterpreter = codeInterpreterHolder.element,
                        saveMessageUseCase = viewModel.updateMessageUseCase::invoke,
                    ) ?: viewModel.state.value.items.updateBotAnswerWithButtons(
                        botAnswer = message,
                        isStreaming = !message.finished,
                        webSources = webSources,
                        codeInterpreter = codeInterpreterHolder.element,
                        checkSaveButtonsVisibleUseCase = viewModel.checkSaveShareImageButtonsVisibleUseCase::invoke,
                        isModelsCompareEnabled = viewModel.modelsCompareDelegate::isModelsCompareEnabled,
                        saveMessageUseCase = viewModel.saveMessageUseCase::invoke,
                        updateMessageUseCase = viewModel.updateBotAnswerUseCase::invoke,
                    )).let {
                        viewModel.imageResultHandler.attachImageLinks(
                            items = it,
                            botAnswer = message,
                        )
                    }

                    viewModel.updateState {
                        copy(items = newItems)
                    }

                    // Streaming chunks stop here, so the steps below run only for a chunk marked
                    // finished.
                    if (!message.finished) return

                    val state = viewModel.state.value
                    val answerCount =
                        state.items.count { it is BotMessageItem }

                    // When the list holds exactly one bot message, for example after the first
                    // reply, the chat name is resolved; later answers raise the count and skip
                    // this step.
                    if (answerCount == 1) {
                        viewModel.resolveChatNameUseCase(
                            chatId = state.chatId,
                            chatType = state.chatType.analyticSource,
                            chatOrigin = state.chatOrigin,
                        )
                    }

                    viewModel.gpt4Delegate.showToastIfNeeded()
                    // A limit stored earlier by a LimitAnswer takes precedence and replaces the
                    // follow-up request.
                    val limit = limitHolder.element
                    if (limit != null) {
                        viewModel.systemMessageDelegate.handle(limit)
                    } else {
                        viewModel.followUpDelegate.launchFollowUpRequest()
                    }
                }

                is Message.OperationAnswer -> {
                    val state = viewModel.state.value
                    // The analytics event fires even when the operation item below is skipped.
                    if (message.operation == OperationType.IMAGE_GENERATION) {
                        viewModel.analyticsAdapter.logEvent("image_generation_request_detected")
                    }
                    // Once a bot message ends the list, no more operation items are added.
                    if (state.items.lastOrNull() is BotMessageItem) return

                    val items = state.items
                        .addOperationMessageItem(
                            operation = message,
                            saveMessageUseCase = viewModel.saveMessageUseCase::invoke,
                            updateMessageUseCase = viewModel.updateMessageUseCase::invoke,
                        )

                    viewModel.updateState {
                        copy(items = items)
                    }
                }

                is Message.LimitAnswer -> {
                    // The limit is only stored here and is acted on when the finished bot answer
                    // arrives.
                    limitHolder.element = message.limit
                }

                is Message.CodeInterpreterAnswer -> {
                    val state = viewModel.state.value
                    // A code interpreter item is added only while it is running and only if no bot
                    // message ends the list; the holder below is appended to in every case.
                    if (state.items.lastOrNull() !is BotMessageItem &&
                        message.codeInterpreter.state == CodeInterpreterState.RUNNING
                    ) {
                        val items =
                            state.items.addCodeInterpreterItem(
                                chatId = state.chatId,
                                timestamp = viewModel.currentTimeProvider.currentTimeMillis(),
                                codeInterpreter = message.codeInterpreter,
                            )

                        viewModel.updateState {
                            copy(items = items)
                        }
                    }
                    codeInterpreterHolder.element =
                        codeInterpreterHolder.element.append(message.codeInterpreter)
                }

                is Message.WebSourcesAnswer -> {
                    // The set drops duplicate sources and keeps their arrival order for later bot
                    // answer updates.
                    webSources.addAll(message.webSources)
                }
            }
        }
    }

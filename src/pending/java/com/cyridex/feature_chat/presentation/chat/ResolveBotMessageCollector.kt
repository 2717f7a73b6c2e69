/*
 * Folds each streamed chat message into the view model's item list. A bot answer updates an
 * existing bot item or adds a new one, gains visualization items, and is pushed with the waiting
 * flag cleared. A final answer also checks the toast and resets follow-up state with a
 * hide-loading callback. Search operations show web-search items, and web-source answers build up
 * the shared set that later bot answers attach.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import kotlinx.coroutines.flow.FlowCollector

class ResolveBotMessageCollector(
    private val model: ChatViewModel,
    private val sources: MutableSet<WebSource>,
) : FlowCollector<Message> {
    override suspend fun emit(answer: Message) {
        when (answer) {
            is Message.BotAnswer -> {
                var items = model.currentItems(model.state.value.items)
                // Every non-final answer keeps the item marked as typing.
                val isTyping = answer.isFinal.not()

                // Falls back to adding a new bot item when no existing one was updated
                items = model.processBotAnswer(items, answer, isTyping, sources)
                    ?: model.addBotItem(model.state.value.items, answer.copy(webSources = sources), answer.isFinal.not())
                items = model.imagesDelegate.getItemsWithVisualization(items, answer)
                model.updateState(ResolveBotMessageUpdateList(items))

                if (answer.isFinal) {
                    model.gpt4Delegate.checkToast()
                    model.followUpDelegate.resetState(
                        hideLoadingFollowup = ResolveBotMessageHideLoading(model),
                    )
                }
            }

            is Message.OperationAnswer -> {
                if (answer.operation == "search") {
                    val items = model
                        .searchWebItems(model.state.value.items, answer)
                    model.updateState(ResolveBotMessageShowList(items))
                }
            }

            is Message.WebSourcesAnswer -> {
                // This changes the caller's set, so sources carry across emits.
                sources += answer.sources
            }

            else -> Unit
        }
    }
}

/*
 * Folds each message of a chat stream into the view model's item list. Bot answer chunks update an
 * existing bot item or, failing that, are added as a new one, then pass through botAnswerDelegate
 * before the state is replaced. A finished chunk also ends the response and requests follow-ups. A
 * search operation answer rewrites the first search item, or appends one, and web source answers
 * grow the shared set that goes with every later bot chunk.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.SearchMessageItem
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class BotMessageCollector(
    private val viewModel: ChatViewModel,
    private val webSources: LinkedHashSet<JSONObject?>,
) : FlowCollector<Message> {

    private suspend fun processMessage(message: Message) {
        when (message) {
            is Message.BotAnswer -> {
                // Operation items are filtered out before the update; a null result sends the
                // chunk to the fallback, which adds it as a new bot message, marked local while
                // unfinished.
                val items = viewModel.updateBotText(
                    items = viewModel.filterOutOperations(items = viewModel.viewState.value.items),
                    partialResponse = message,
                    isLocalMessage = !message.isFinished,
                    webSources = webSources,
                ) ?: run {
                    // The fallback starts from the unfiltered items and attaches the current web
                    // sources to a copy of the chunk.
                    val items = viewModel.viewState.value.items
                    val item = message.copy(webSources = webSources)

                    viewModel.addBotMessage(
                        items = items,
                        newMessage = item,
                        isLocalMessage = !message.isFinished,
                    )
                }

                val itemsWithoutOperationAnswer = viewModel.botAnswerDelegate.resolveItems(items, message)

                viewModel.updateState { it.copy(items = itemsWithoutOperationAnswer) }

                if (message.isFinished) {
                    // Finishing the response

                    viewModel.gpt4Delegate.onResponseFinished()

                    viewModel.followUpDelegate.requestFollowUps(viewModel::updateState)
                }
            }

            is Message.OperationAnswer -> {
                // Other operations are ignored.
                if (message.operation == "search") {
                    val items = viewModel.viewState.value.items

                    val itemsWithoutOperationAnswer = run {
                        // Replace the previous search item in place, or append a new one
                        val previousSearchOperationItem = items
                            .firstOrNull { it is SearchMessageItem } as? SearchMessageItem
                            ?: return@run items + SearchMessageItem(message)

                        // A -1 index leaves the list unchanged.
                        val previousSearchOperationIndex = items.indexOf(previousSearchOperationItem)
                            .takeUnless { it == -1 }
                            ?: return@run items

                        val newList = items.toMutableList()

                        val currentChunk = previousSearchOperationItem.searchOperationAnswer

                        // Keeps the old item's id, chat id and operation; only the text comes from
                        // the new chunk.
                        val resultChunk = Message.OperationAnswer(
                            id = currentChunk.id,
                            chatId = currentChunk.chatId,
                            text = message.text,
                            operation = currentChunk.operation,
                        )

                        // Inserting after the old item and then removing the old index leaves the
                        // new item at that index: with the old item at 3, the new one goes to 4
                        // and shifts back to 3.
                        newList.add(
                            index = previousSearchOperationIndex + 1,
                            element = SearchMessageItem(resultChunk),
                        )
                        newList.removeAt(previousSearchOperationIndex)

                        newList.toList()
                    }

                    viewModel.updateState { it.copy(items = itemsWithoutOperationAnswer) }
                }
            }

            is Message.WebSourcesAnswer -> {
                webSources.addAll(message.webSources)
            }

            else -> Unit
        }
    }

    override suspend fun emit(value: Message) {
        processMessage(value)
    }
}

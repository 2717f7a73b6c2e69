/*
 * Recomputes the isInProgress flag of every bot message item whenever an LLM request event
 * arrives, then writes the new list back through reduce. Other item types pass through unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LlmRequestEvent
import unnamed.LlmRequestEventKind

internal class ChatStateUpdater2(
    private val viewModel: ChatViewModel,
) : FlowCollector<LlmRequestEvent> {
    override suspend fun emit(value: LlmRequestEvent) {
        val currentItems = viewModel.state.value.items
        val newItems = when (value.kind) {
            // On a chunk, a bot item stays in progress only if its total text equals the event
            // text. For example, text "Hi" marks only the item whose totalText is "Hi".
            LlmRequestEventKind.CHUNK -> {
                currentItems.map {
                    if (it !is MessageItem.ChatItem.BotMessageItem) return@map it
                    it.copy(
                        isInProgress = it.botAnswer.totalText == value.text,
                    )
                }
            }

            else -> {
                // Every event kind other than CHUNK clears the flag on all bot items.
                currentItems.map {
                    if (it !is MessageItem.ChatItem.BotMessageItem) return@map it
                    it.copy(isInProgress = false)
                }
            }
        }

        viewModel.reduce {
            it.copy(
                items = newItems,
            )
        }
    }
}

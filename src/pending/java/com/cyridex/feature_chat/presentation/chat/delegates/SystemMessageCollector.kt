/*
 * Puts each collected system message into the chat view state as the only system item, at the end
 * of the list, and sets the loading flags around it. A shared counter, advanced after each item
 * that reaches the state, limits the analytics event to the first such item.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.chat.ui.ChatViewState
import app.chat.ui.NavigateToSubscriptionAction
import ui.SystemMessageItem

class SystemMessageCollector(
    private val viewModel: SystemMessageViewModelDelegate,
    private val counter: Ref.IntRef,
) : FlowCollector<SystemMessageItem> {
    override suspend fun emit(item: SystemMessageItem) {
        // The limit is only reported for the first collected message
        val reason = item.limitReachedReason?.takeIf { counter.element == 0 }
        if (reason != null) {
            viewModel.analytics.logEvent(
                "limit_reached",
                "reason" to reason.value,
                "user" to when (reason) {
                    // Only the GPT4oPRO reason is reported as a pro user; every other reason is
                    // reported as free.
                    LimitReachedReason.GPT4oPRO -> "pro"
                    else -> "free"
                },
            )
        }

        // Without a chat state the item is dropped and the counter is not advanced.
        val items = viewModel.state<ChatViewState>()?.items ?: return
        // For example, [text, sysA, text] followed by sysB becomes [text, text, sysB].
        val newItems = items
            .filterNot { it is SystemMessageItem }
            .plus(item)
        viewModel.updateState { copy(items = newItems) }

        if (item.inProgress) {
            viewModel.updateState { copy(isLoading = true, shouldScrollToBottom = true) }
        } else {
            // Loading stays true during this pause, so the navigation and the loading reset come
            // half a second after the item appears.
            delay(500.milliseconds)

            val gpt4 = item.type
            // The pro daily message limit is shown without sending the subscription action.
            if (gpt4 != SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT) {
                viewModel.sendAction(NavigateToSubscriptionAction(gpt4.htmlType, gpt4.placement, gpt4.chatOnResult))
            }
            viewModel.updateState { copy(isLoading = false) }
        }

        counter.element++
    }
}

/*
 * Stream start hook that turns autoscroll on through the view model when the completion flow
 * begins collecting.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ResolveBotMessageAutoscroll(
    private val viewModel: ChatViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setAutoscroll(true)
    }
}

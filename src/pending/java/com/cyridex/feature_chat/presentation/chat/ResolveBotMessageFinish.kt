/*
 * Finish callback that turns autoscroll off and passes SetAutoscrollForced(false) to the view
 * model's updateState2.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ResolveBotMessageFinish(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setAutoscroll(false)
        viewModel.updateState2(SetAutoscrollForced(false))
    }
}

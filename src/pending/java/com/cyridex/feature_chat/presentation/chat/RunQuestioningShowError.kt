/*
 * Callback that asks the view model to show an error.
 */
package com.cyridex.feature_chat.presentation.chat

internal class RunQuestioningShowError(
    private val receiver: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.showError()
    }
}

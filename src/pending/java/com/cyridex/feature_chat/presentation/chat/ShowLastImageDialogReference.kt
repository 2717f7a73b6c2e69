/*
 * Callable wrapper that passes its Boolean argument to the view model's showLastImageDialog.
 */
package com.cyridex.feature_chat.presentation.chat

private class ShowLastImageDialogReference(
    private val receiver: ChatViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        receiver.showLastImageDialog(p0)
    }
}

/*
 * Handles entered chat text by giving haptic feedback on the root view, then passing the text to
 * the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitInputLambda1(
    private val fragment: ChatFragment
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        fragment.hapticHelper.performHapticFeedback(fragment.binding.root)
        fragment.viewModel.onTextEntered(text)
    }
}

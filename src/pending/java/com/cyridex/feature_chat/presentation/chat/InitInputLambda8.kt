/*
 * Replace-photo callback: haptic feedback on the root view first, then the view model's replace
 * photo click handler
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitInputLambda8(
    private val fragment: ChatFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.hapticHelper.performHapticFeedback(fragment.binding.root)
        fragment.viewModel.onReplacePhotoButtonInInputClick()
    }
}

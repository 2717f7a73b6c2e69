/*
 * Stop-generating callback: haptic feedback on the fragment's root view first, then the view
 * model's stop request
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitInputLambda2(
    private val fragment: ChatFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.hapticHelper.performHapticFeedback(fragment.binding.root)
        fragment.viewModel.onStopGeneratingClicked()
    }
}

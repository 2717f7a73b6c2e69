/*
 * Permission continuation that only forwards the voice input click to the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitInputLambda5_1(
    private val fragment: ChatFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onVoiceInputClick()
    }
}

/*
 * On a voice icon tap, logs an analytics event first and then sends OpenVoiceInputAction through
 * the view model.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.OpenVoiceInputAction

internal class VoiceIconTapHandler(
    private val fragment: ChatFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.run {
            analytics.logEvent("voice_icon_tap")
            sendAction(OpenVoiceInputAction)
        }
    }
}

/*
 * No-argument callback that sends a ShowErrorEvent with the general error message string through
 * the view model's sendAction2.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ShowErrorEvent
import com.cyridex.feature_chat.R

internal class ShowErrorReference(
    private val viewModel: ChatViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.sendAction2(ShowErrorEvent(R.string.error_general_message))
    }
}

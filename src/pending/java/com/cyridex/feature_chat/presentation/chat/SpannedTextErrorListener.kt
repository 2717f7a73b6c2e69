/*
 * Reports a spanned-text exception to analytics as spanned_text_error. The reason is the exception
 * message, or an empty string when the message is null.
 */
package com.cyridex.feature_chat.presentation.chat

import java.lang.Exception

internal class SpannedTextErrorListener(
    private val viewModel: ChatViewModel
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        viewModel.analytics.logEvent("spanned_text_error", "reason" to (e.message ?: ""))
    }
}

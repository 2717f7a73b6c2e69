/*
 * Passes the given text straight to saveTextAndShareFile and does nothing else.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

internal suspend fun MessageActionsViewModelDelegate.onShareTextFailed(text: String) {
    saveTextAndShareFile(text)
}

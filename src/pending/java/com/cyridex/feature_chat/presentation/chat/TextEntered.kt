/*
 * Passes the entered text unchanged to onTextEnteredInternal.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.onTextEntered(text: String) {
    onTextEnteredInternal(text)
}

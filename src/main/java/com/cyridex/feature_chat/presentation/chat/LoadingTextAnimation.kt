/*
 * Runs an endless loading-dots animation on a TextView. It switches to the main dispatcher for
 * every text write, so the loop can run on any dispatcher, and it stops only when the calling
 * coroutine is cancelled.
 */
package com.cyridex.feature_chat.presentation.chat

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Appends a dot every 300 ms; after three dots the original text is restored.
internal suspend fun animateLoadingText(view: TextView) {
    val baseText = view.text

    var dotCount = 0

    while (true) {
        delay(300)
        if (dotCount == 3) {
            withContext(Dispatchers.Main) {
                view.text = baseText
            }
            dotCount = 0
        } else {
            withContext(Dispatchers.Main) {
                // Appends to the current text, so "Loading" becomes "Loading.", "Loading.." and
                // "Loading...", then goes back to "Loading".
                view.text = view.text.toString() + "."
            }
            dotCount++
        }
    }
}

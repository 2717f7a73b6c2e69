/*
 * Logs the tap, cancels any running resolveJob, then runs processInterrupt.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.onStopGeneratingClicked() {
    analytics.logEvent("tap_stop_streaming")
    resolveJob?.cancel()
    processInterrupt()
}

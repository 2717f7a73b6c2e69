/*
 * Forwards the follow-up settings button's enabled flag to the view model's follow-up delegate
 * when run.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.CoroutineScope

private class FollowUpSettingsButtonJob(
    private val viewModel: ChatViewModel,
    private val enabled: Boolean,
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.followUpDelegate.onFollowUpSettingsButtonClicked(enabled)
    }
}

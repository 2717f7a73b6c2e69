/*
 * Chat start-up step: waits for initialization, optionally resets chat state, then, only if voice
 * is allowed, may resend the last failed message and runs the retry action.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel

suspend fun ChatViewModel.chatStartupCoroutine(
    resetChatState: Boolean,
    isVoiceAllowed: Boolean,
    isShareAllowed: Boolean,
    retryAction: suspend () -> Unit,
) {
    // A null job skips the wait.
    initJob?.join()
    if (resetChatState) {
        setInputAllowed(true)
        ttsController.stopSpeakingMessages()
        sendAction(LambdaDispatcher(3))
    }
    if (!isVoiceAllowed) {
        return
    }
    if (isShareAllowed) {
        resendLastFailedMessage()
    }
    retryAction()
}

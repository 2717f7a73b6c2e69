/*
 * Runs one of three suspend actions on the captured ChatViewModel, chosen by variant. Variant 1
 * clears the chat and opens and tracks free_question_chat_screen, and 0 passes logClose as the
 * follow-up enabled flag. Any other value waits one second and then sends
 * LayoutNodeScope(logClose).
 */
package app.chat3

import app.chat.state.ChatStateLambdas
import kotlinx.coroutines.delay

class NewChatSuspendLambda(
    private val variant: Int,
    private val viewModel: ChatViewModel,
    private val logClose: Boolean,
) {
    suspend fun invokeSuspend(): Any? = when (variant) {
        1 -> with(viewModel) {
            val handle = savedStateHandle
            val tts = ttsManager
            analyticsAdapter.logEvent("tap_new_chat_icon", "source" to getState().value.chatType.analyticSource)
            if (logClose) {
                // Integer division turns elapsed milliseconds into whole seconds, so 4999 ms is
                // reported as "4".
                ttsAnalyticsAdapter.report("chat_close", (tts.state.value.elapsedMs / 1000).toString())
            }
            // Every saved-state key is removed before jobs and speech are stopped.
            for (key in handle.keys()) {
                handle.remove<Any>(key)
            }
            currentJob?.cancel()
            tts.stop()
            pendingJob?.cancel()
            followUpDelegate.job?.cancel()
            inputController.clear()
            sendEvent(ResetChatEvent())
            clearMessages()
            updateState(ChatStateLambdas(viewModel, 11))
            sendEvent(ResetChatEvent())
            resetInput()
            refresh()
            openScreen("free_question_chat_screen")
            trackScreen("free_question_chat_screen")
            Unit
        }
        0 -> {
            viewModel.followUpDelegate.setFollowUpEnabled(logClose)
            Unit
        }
        else -> {
            delay(1_000L)
            viewModel.sendEvent(LayoutNodeScope(logClose))
            Unit
        }
    }
}

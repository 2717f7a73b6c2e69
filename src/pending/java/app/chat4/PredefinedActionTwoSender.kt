/*
 * Sends the predefined action found for 2 with its text, display text and an empty list, and does
 * nothing when none is found.
 */
package app.chat4

import app.chat3.ChatRequestRef

class PredefinedActionTwoSender(
    private val viewModel: ChatActionsViewModel,
    private val sendPredefinedAction: ChatRequestRef,
) {

    suspend fun send() {
        viewModel.predefinedActionProvider.findPredefinedAction(2)
            ?.let { action ->
                sendPredefinedAction(action.text, action.displayText, emptyList())
            }
    }
}

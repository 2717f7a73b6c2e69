/*
 * Logs a menu_action_tap event with action regenerate and the item's message source, then sends a
 * RegenerateAction carrying the text of predefined action 0.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BaseMessageItem
import app.chat.ui.RegenerateAction

internal suspend fun MessageActionsViewModelDelegate.onRegenerateClicked(message: BaseMessageItem) {
    val sourceMessage = message.messageSource

    // The event is logged even when no predefined action exists, in which case nothing is sent.
    eventTracker.logEvent(
        "menu_action_tap",
        "action" to "regenerate",
        "source_message" to sourceMessage.value
    )

    // position of the "regenerate" entry among the predefined actions
    getChatModelUseCase.predefinedAction(0)
        ?.let { sendAction(RegenerateAction(it.text)) }
}

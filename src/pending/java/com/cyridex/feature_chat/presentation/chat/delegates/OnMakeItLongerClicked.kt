/*
 * Logs a menu_action_tap event with action longer and the item's message source, then sends a
 * MakeItLongerAction carrying the text of predefined action 1.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BaseMessageItem
import app.chat.ui.MakeItLongerAction

internal suspend fun MessageActionsViewModelDelegate.onMakeItLongerClicked(message: BaseMessageItem) {
    val sourceMessage = message.messageSource

    // The event is logged even if no predefined action exists at that position, and in that case
    // nothing is sent.
    eventTracker.logEvent(
        "menu_action_tap",
        "action" to "longer",
        "source_message" to sourceMessage.value
    )

    // position of the "longer" entry among the predefined actions
    getChatModelUseCase.predefinedAction(1)
        ?.let { sendAction(MakeItLongerAction(it.text)) }
}

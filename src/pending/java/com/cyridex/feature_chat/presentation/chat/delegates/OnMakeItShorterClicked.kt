/*
 * Logs a menu_action_tap event with action shorter and the item's message source, then sends a
 * MakeItShorterAction carrying the text of predefined action 2.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BaseMessageItem
import app.chat.ui.MakeItShorterAction

internal suspend fun MessageActionsViewModelDelegate.onMakeItShorterClicked(message: BaseMessageItem) {
    val sourceMessage = message.messageSource

    // Logging happens first and always, while sending is skipped when predefinedAction returns
    // null.
    eventTracker.logEvent(
        "menu_action_tap",
        "action" to "shorter",
        "source_message" to sourceMessage.value
    )

    // position of the "shorter" entry among the predefined actions
    getChatModelUseCase.predefinedAction(2)
        ?.let { sendAction(MakeItShorterAction(it.text)) }
}

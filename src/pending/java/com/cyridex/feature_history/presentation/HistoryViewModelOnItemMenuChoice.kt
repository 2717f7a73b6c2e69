/*
 * Handles a pick from a chat's item menu. It logs the pick by its analytics name, waits briefly,
 * then asks the screen to open the rename or delete dialog for that chat.
 */
package com.cyridex.feature_history.presentation

import androidx.lifecycle.viewModelScope
import app.history.ShowDeleteDialogAction
import app.history.ShowRenameDialogAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public fun HistoryViewModel.onItemMenuChoice(
    choice: ItemMenuChoice,
    chatId: String,
) {
    viewModelScope.launch {
        analyticsAdapter.log(
            "select_action_history_chat",
            "type" to choice.analyticsName,
        )
        // Suspends for 200 ms without blocking; the dialog action is sent only afterwards.
        delay(200L)
        when (choice) {
            ItemMenuChoice.RENAME -> sendAction(ShowRenameDialogAction(chatId))
            ItemMenuChoice.DELETE -> sendAction(ShowDeleteDialogAction(chatId))
        }
    }
}

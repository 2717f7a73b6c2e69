/*
 * Confirmation-dialog handler that ignores which button was pressed. It deletes every chat on the
 * view model's IO dispatcher, logs the confirmation and then reloads the history.
 */
package com.cyridex.feature_history.presentation

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteAllClickListener(
    private val fragment: HistoryFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        with(fragment.viewModel) {
            viewModelScope.launch(dispatcherIo) {
                deleteAllChatsUseCase.deleteAllChats()
                analyticsAdapter.log("history_delete_all_confirmed")

                // Runs only after the delete returns, so the reloaded list no longer shows the
                // removed chats.
                loadHistory()
            }
        }
    }
}

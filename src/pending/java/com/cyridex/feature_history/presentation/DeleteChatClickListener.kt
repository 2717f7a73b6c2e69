/*
 * Dialog handler bound to one chat id. It deletes that chat on the IO dispatcher, logs the
 * deletion and refreshes the history.
 */
package com.cyridex.feature_history.presentation

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteChatClickListener(
    private val fragment: HistoryFragment,
    private val chatId: String,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        with(fragment.viewModel) {
            viewModelScope.launch(dispatcherIo) {
                deleteChatUseCase.deleteChat(chatId)
                analyticsAdapter.log("history_delete")

                // Runs after deleteChat returns, so the reloaded list reflects the removal.
                loadHistory()
            }
        }
    }
}

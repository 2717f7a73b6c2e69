/*
 * Reloads the history after a rename so the list reflects it.
 */
package com.cyridex.feature_history.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun HistoryViewModel.onChatRenamed() {
    viewModelScope.launch {
        loadHistory()
    }
}

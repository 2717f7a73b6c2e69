/*
 * Updates the banner state, then loads the history, in order within one coroutine.
 */
package com.cyridex.feature_history.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun HistoryViewModel.onScreenCreated() {
    viewModelScope.launch {
        checkBanner()
        loadHistory()
    }
}

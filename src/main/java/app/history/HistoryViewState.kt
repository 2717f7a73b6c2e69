/*
 * Holds the screen state: the rows to show, the empty-result flag, the badge visibility and its
 * free-message count.
 */
package app.history

import com.cyridex.lib_base.presentation.BaseViewModel
import domain.tasks.FreeMessagesCount

data class HistoryViewState(
    val items: List<HistoryItem>,
    val emptyResultVisible: Boolean,
    val isFreeMessagesBadgeVisible: Boolean,
    val numberFreeMessages: FreeMessagesCount,
) : BaseViewModel.ViewState

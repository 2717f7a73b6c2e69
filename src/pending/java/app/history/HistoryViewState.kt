package app.history

import app.mvi.base.ViewState
import domain.tasks.FreeMessagesCount

/**
 * numberFreeMessages is kept apart from isFreeMessagesBadgeVisible, which alone controls whether
 * the badge shows.
 */
data class HistoryViewState(
    val items: List<ChatItem>,
    val emptyResultVisible: Boolean,
    val isFreeMessagesBadgeVisible: Boolean,
    val numberFreeMessages: FreeMessagesCount,
) : ViewState

/*
 * State reducer that replaces the screen's items with a freshly loaded list and derives the empty
 * flag from it.
 */
package com.cyridex.feature_history.presentation

import app.history.HistoryScreenState

internal class HistoryViewModelLoadHistoryLambda(
    private val items: ArrayList<HistoryItem>,
) : Function1<HistoryScreenState, HistoryScreenState> {
    override fun invoke(it: HistoryScreenState): HistoryScreenState {
        // An empty list gives isEmpty = true.
        return it.copy(
            items = items,
            isEmpty = items.isEmpty(),
        )
    }
}

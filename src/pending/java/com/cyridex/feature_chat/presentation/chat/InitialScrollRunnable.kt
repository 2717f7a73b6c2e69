/*
 * Calls N() on the recycler view, then takes the first matching case. A pending scroll position
 * goes to e0 and is reported consumed. Otherwise, a forced run or an active response passes the
 * adapter's a() result, or 0 when there is no adapter, to g0.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState
import app.chat.ui.FollowUpItem

internal class InitialScrollRunnable(
    private val recyclerView: RecyclerView,
    private val scrollPosition: Int?,
    private val fragment: ChatFragment,
    private val forceScroll: Boolean,
    private val lastItem: ChatItem?,
    private val state: ChatViewState,
) : Runnable {

    override fun run() {
        recyclerView.N()
        when {
            scrollPosition != null -> {
                recyclerView.e0(scrollPosition)
                fragment.viewModel.onInitialScrollConsumed()
            }

            // A null lastItem is not a FollowUpItem, so a forced run still proceeds.
            forceScroll && lastItem !is FollowUpItem -> {
                recyclerView.g0(recyclerView.adapter?.a() ?: 0)
            }

            state.isProcessing || state.followUpInProgress -> {
                // When auto-scroll is off, the run ends here; if no case matches, only N() has
                // run.
                if (!state.isAutoScrollEnabled) return
                recyclerView.g0(recyclerView.adapter?.a() ?: 0)
            }
        }
    }
}

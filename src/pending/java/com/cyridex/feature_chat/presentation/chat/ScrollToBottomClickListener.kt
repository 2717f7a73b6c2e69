/*
 * On tap, logs an analytics event, forces autoscroll while a response or follow-up is in progress,
 * then passes the adapter's a() result to g0 on the messages list.
 */
package com.cyridex.feature_chat.presentation.chat

import android.view.View

internal class ScrollToBottomClickListener(
    private val fragment: ChatFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.analytics.logEvent("scroll_to_bottom_tap")
        val state = viewModel.viewState.value
        if (state.isProcessing || state.followUpInProgress) {
            viewModel.setAutoscrollForced(true)
        }
        val recyclerView = fragment.binding.messagesRecyclerView
        // When there is no adapter, the click stops here rather than passing 0.
        recyclerView.g0(recyclerView.adapter?.a() ?: return)
    }
}

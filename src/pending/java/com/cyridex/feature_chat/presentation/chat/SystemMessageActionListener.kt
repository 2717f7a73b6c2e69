/*
 * Handles the action on a system message by launching onSystemMessageSwitchToGpt4oMiniClickedTask
 * with the view model and the item. The task runs in the view model scope on its IO dispatcher.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.lifecycle.viewModelScope
import chatui.SystemMessageItem
import kotlinx.coroutines.launch

internal class SystemMessageActionListener(
    private val viewModel: ChatViewModel
) : (SystemMessageItem) -> Unit {

    override fun invoke(systemMessageItem: SystemMessageItem) {
        // invoke only delegates here. The task runs asynchronously and invoke returns at once.
        onSystemMessageActionClicked(systemMessageItem)
    }

    private fun onSystemMessageActionClicked(systemMessageItem: SystemMessageItem) {
        viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
            onSystemMessageSwitchToGpt4oMiniClickedTask(
                viewModel = viewModel,
                systemMessageItem = systemMessageItem,
            )
        }
    }
}

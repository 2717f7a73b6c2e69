package com.cyridex.feature_chat.presentation.tools

import androidx.lifecycle.SavedStateHandle
import unnamed.BaseViewModel
import unnamed.ViewAction
import unnamed.ViewState

class ToolsViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ToolsViewModel.ToolsAction, ToolsViewModel.ToolsViewState>() {

    override fun createState(): ToolsViewState {
        // Throws IllegalArgumentException if "tools" is missing or null, so the sheet must always
        // be opened with that argument.
        val toolsSafeArgs = ToolsBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

        return ToolsViewState(
            tools = toolsSafeArgs.tools.toList()
        )
    }

    data class ToolsViewState(
        val tools: List<ToolItem> = emptyList(),
    ) : ViewState

    sealed class ToolsAction : ViewAction {
        /**
         * A null result means closing without a choice.
         */
        data class CloseAction(val result: ToolItem? = null) : ToolsAction()
    }
}

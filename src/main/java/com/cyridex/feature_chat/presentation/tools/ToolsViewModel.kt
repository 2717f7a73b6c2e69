/*
 * Builds the tools sheet's state from the navigation arguments held in its SavedStateHandle, and
 * defines the close action the sheet handles.
 */
package com.cyridex.feature_chat.presentation.tools

import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel

class ToolsViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ToolsViewModel.ToolsViewState, ToolsViewModel.ToolsAction>() {

    /**
     * The getter parses the arguments again on each read and throws if "tools" is missing or null.
     */
    override val initialState: ToolsViewState get() {
        val toolsSafeArgs = ToolsBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

        return ToolsViewState(
            tools = toolsSafeArgs.tools.toList()
        )
    }

    data class ToolsViewState(
        val tools: List<ToolItem> = emptyList(),
    ) : BaseViewModel.ViewState

    sealed class ToolsAction : BaseViewModel.Action {
        /**
         * A null result means the sheet closed without a tool being chosen.
         */
        data class CloseAction(val result: ToolItem? = null) : ToolsAction()
    }
}

/*
 * Shows the available tools in a bottom sheet. When a tool is picked, the sheet sends it back as a
 * fragment result and then closes; dismissing closes it without a result. Tool and dismiss clicks
 * go through the same onAction handler as the actions the view model emits, and the list comes
 * from the view model's state.
 */
package com.cyridex.feature_chat.presentation.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.ImageRepository
import unnamed.ToolsList

class ToolsBottomSheetFragment : BottomSheetFragment() {

    override val viewModel by viewModel<ToolsViewModel>()
    private val themeProvider by inject<ImageRepository>()

    @Composable
    override fun Content() {
        // Keying on Unit keeps a single collector for the life of this composition, instead of
        // restarting it on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(::onAction)
        }

        val state = viewModel.viewState.collectAsState().value

        ToolsList(
            tools = state.tools,
            themeState = themeProvider.themeState(),
            onToolClick = { tool -> onAction(ToolsViewModel.ToolsAction.CloseAction(tool)) },
            onDismissClick = { onAction(ToolsViewModel.ToolsAction.CloseAction()) },
        )
    }

    private fun onAction(action: ToolsViewModel.ToolsAction) {
        when (action) {
            is ToolsViewModel.ToolsAction.CloseAction -> {
                // The dismiss click builds CloseAction with a null result, so only a picked tool
                // reaches the result listener; the sheet closes either way.
                if (action.result != null) {
                    setFragmentResult(
                        "CHAT_TOOL_REQUEST_KEY",
                        bundleOf("CHAT_TOOL_REQUEST_KEY" to action.result)
                    )
                }
                dismiss()
            }
        }
    }
}

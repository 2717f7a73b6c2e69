package com.cyridex.feature_chat.presentation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.InteractionListScreen
import unnamed.SessionStore

internal class InteractionListBottomSheetFragment : BottomSheetFragment() {

    override val viewModel: InteractionListViewModel by viewModel()

    private val dependency by inject<SessionStore>()

    @Composable
    override fun Content() {
        LaunchedEffect(Unit) {
            // Started once. Actions are handled for as long as Content stays composed.
            viewModel.action.collect(::onAction)
        }
        val state = viewModel.state.collectAsStateWithLifecycle()
        val screenState = dependency.rememberState()
        InteractionListScreen(
            state.value.items,
            { viewModel.onInteractionClicked(it) },
            { viewModel.onCloseClicked() },
            screenState,
            null
        )
    }

    private fun onAction(action: InteractionListViewModel.InteractionListAction) {
        when (action) {
            is InteractionListViewModel.InteractionListAction.Close -> {
                // A result is posted only when a type was chosen. A plain close sends none, so the
                // listener must treat a missing result as a dismissal.
                action.interactionType?.let {
                    parentFragmentManager.setFragmentResult(
                        "INTERACTION_LIST_REQUEST_KEY",
                        bundleOf("INTERACTION_LIST_CLICKED_TYPE_KEY" to it)
                    )
                }
                // The result is set before navigating up, so the parent's listener gets it once
                // this sheet is popped.
                findNavController().navigateUp()
            }
        }
    }
}

/*
 * Bottom sheet that lists the actions from the view model's state and forwards clicks on them to
 * the view model. When a Close action arrives, it can post the chosen interaction type to the
 * parent fragment manager, then leaves by navigating up.
 */
package com.cyridex.feature_chat.presentation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.InteractionListScreen

internal class InteractionListBottomSheetFragment : BottomSheetFragment() {

    override val viewModel: InteractionListViewModel by viewModel()

    @Composable
    override fun Content() {
        // Started once per composition, so recompositions do not add extra collectors.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(::onAction)
        }
        // Collection pauses while the lifecycle is below STARTED.
        val state = viewModel.viewState.collectAsStateWithLifecycle()
        InteractionListScreen(
            state.value.actions,
            { viewModel.onInteractionClicked(it) },
            { viewModel.onCloseClicked() },
        )
    }

    private fun onAction(action: InteractionListViewModel.InteractionAction) {
        when (action) {
            is InteractionListViewModel.InteractionAction.Close -> {
                // A null type means the sheet closed without a choice, so no result is posted.
                action.interactionType?.let {
                    // Only a listener registered on the parent fragment manager under this same
                    // key receives the bundle.
                    parentFragmentManager.setFragmentResult(
                        "INTERACTION_LIST_REQUEST_KEY",
                        bundleOf("INTERACTION_LIST_CLICKED_TYPE_KEY" to it)
                    )
                }
                // The result is set before navigating, so it is already queued when the sheet
                // leaves.
                findNavController().navigateUp()
            }
        }
    }
}

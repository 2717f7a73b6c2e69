/*
 * Shows the models passed in as navigation arguments in a bottom sheet and hands the user's pick
 * back to the parent fragment. Content starts collecting the view model's action flow and draws
 * the list from its view state. Item taps and dismissals skip the view model and call onAction
 * directly. A Close carrying a model posts a fragment result, and every Close pops the back stack.
 */
package com.cyridex.feature_chat.presentation.compare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.ImageRepository
import unnamed.ModelsCompareBottomSheet

class ModelsCompareBottomSheetFragment : BottomSheetFragment() {

    override val viewModel: ModelsCompareViewModel by viewModel()
    private val repository: ImageRepository by inject()

    @Composable
    override fun Content() {
        // Keyed on Unit, the collector starts once when Content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(::onAction)
        }
        val state by viewModel.viewState.collectAsState()
        ModelsCompareBottomSheet(
            repository = repository,
            items = state.items,
            onItemClick = { model -> onAction(ModelsCompareViewModel.ModelsCompareAction.Close(model)) },
            onDismiss = { onAction(ModelsCompareViewModel.ModelsCompareAction.Close()) },
        )
    }

    private fun onAction(action: ModelsCompareViewModel.ModelsCompareAction) {
        when (action) {
            is ModelsCompareViewModel.ModelsCompareAction.Close -> {
                val selectedModel = action.selectedModel
                // A plain dismiss sends no result, so the parent only hears about an actual
                // selection.
                if (selectedModel != null) {
                    parentFragmentManager.setFragmentResult(
                        "MODELS_COMPARE_REQUEST_KEY",
                        bundleOf("MODELS_COMPARE_REQUEST_KEY" to selectedModel),
                    )
                }
                findNavController().popBackStack()
            }
        }
    }
}

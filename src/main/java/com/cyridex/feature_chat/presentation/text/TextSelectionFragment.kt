/*
 * Shows a text in a selectable container. The title and the copy button's visibility come from the
 * view model state. Copy taps go to the view model, and back presses go to the activity.
 */
package com.cyridex.feature_chat.presentation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTextSelectionContainer
import unnamed.BackPressFragment

class TextSelectionFragment : BackPressFragment() {

    override val viewModel by viewModel<TextSelectionViewModel>()

    @Composable
    override fun renderContent() {
        // Keyed on Unit, so the actions are collected once while this composable stays in
        // composition, and recomposition does not restart the collection.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(TextSelectionCollector(this@TextSelectionFragment))
        }
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the container.
        with(viewModel.viewState.collectAsStateWithLifecycle().value) {
            AppTextSelectionContainer(
                text = text,
                titleRes = titleRes,
                copyButtonVisible = copyButtonVisible,
                onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onCopy = { viewModel.copy(text) },
            )
        }
    }
}

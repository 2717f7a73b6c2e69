/*
 * Renders the rename sheet from the view model's lifecycle-aware state and wires user input back
 * to it, while a launched effect relays its actions.
 */
package com.cyridex.feature_rename_chat.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class RenameChatBottomSheetFragment : BottomSheetFragment() {

    override val viewModel: RenameChatViewModel by viewModel()

    @Composable
    override fun Content() {
        // Keyed on Unit, so collection starts once and is cancelled when Content leaves
        // composition.
        LaunchedEffect(key1 = Unit) { viewModel.collectRenameEvents(this@RenameChatBottomSheetFragment) }

        val state = viewModel.viewState.collectAsStateWithLifecycle().value
        RenameChatBottomSheet(
            state = state,
            onCloseClicked = viewModel::onCloseClicked,
            onOkClicked = viewModel::onOkClicked,
            onNameChanged = viewModel::onNameChanged,
        )
    }
}

/*
 * Hosts the same settings content in a regular fragment instead of a dialog. Back presses are
 * intercepted, and DefaultChatSettingsViewModel drives the screen.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.collectJob

class DefaultChatSettingsFragment : BackPressFragment() {
    override fun shouldInterceptBack(): Boolean = true

    override val viewModel: DefaultChatSettingsViewModel by viewModel()

    @Composable
    override fun renderContent() {
        // Runs collectJob once each time the content enters composition.
        LaunchedEffect(Unit) { viewModel.collectJob(this@DefaultChatSettingsFragment) }
        val state by viewModel.viewState.collectAsState()

        // Both dismiss callbacks go to onCloseClicked, so closing happens only through the
        // CloseAction that the view model sends. isDismissing is a local state that this fragment
        // never changes.
        AnimatedItem(
            state = state,
            onContainerClick = null,
            onLlmClick = viewModel::onModelSelected,
            onLengthClick = viewModel::onResponseLengthSelected,
            onToneClick = viewModel::onResponseToneSelected,
            onDismiss = viewModel::onCloseClicked,
            onDismissRequest = viewModel::onCloseClicked,
            isDismissing = remember { mutableStateOf(false) },
        )
    }
}

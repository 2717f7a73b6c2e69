/*
 * Shows the chat settings as a Compose dialog. Content passes view model actions to
 * SettingsEventCollector and user input to the view model. The fragment-level isDismissRequested
 * state is shared with AnimatedItem so it can react once a dismiss is requested. When the dialog
 * closes after the user stored a model, that model goes to the parent fragment manager as a
 * fragment result.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeDialogFragment
import unnamed.ChatSettingsViewModel

class ChatSettingsFragment : BaseComposeDialogFragment() {
    private val viewModel: ChatSettingsViewModel by viewModel()

    override fun provideViewModel() = viewModel

    override fun isWidthManaged(): Boolean = true

    override fun getTheme(): Int = 2132017896

    private val isDismissRequested = mutableStateOf(false)

    @Composable
    override fun Content() {
        val dismissState = remember { isDismissRequested }

        // Keyed on Unit, so collection starts once each time Content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            // Content entering the composition starts without a pending dismiss.
            dismissState.value = false
            viewModel.actionFlow.collect(SettingsEventCollector(this@ChatSettingsFragment))
        }

        val state by viewModel.viewState.collectAsState()

        AnimatedItem(
            state = state,
            onContainerClick = null,
            onLlmClick = viewModel::onModelSelected,
            onLengthClick = viewModel::onResponseLengthSelected,
            onToneClick = viewModel::onResponseToneSelected,
            onDismiss = viewModel::onCloseClicked,
            onDismissRequest = ::dismiss,
            isDismissing = remember { isDismissRequested },
        )
    }

    override fun dismiss() {
        // The flag is set before super.dismiss() inside the same main-thread coroutine, so
        // AnimatedItem's isDismissing is already true when the dismissal starts.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            isDismissRequested.value = true
            super.dismiss()
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)

        val state = viewModel.viewState.value
        // The elvis belongs to the else branch, so if the user never stored a model the function
        // returns and no result is set.
        val llm = if (state.userInteracted) state.selectedModel else null ?: return

        val resultBundle =
            bundleOf("CHAT_SETTINGS_MODEL_REQUEST_KEY" to llm)
        parentFragmentManager.setFragmentResult(
            "CHAT_SETTINGS_REQUEST_KEY",
            resultBundle,
        )
    }
}

/*
 * Renders the settings screen from the view model's state and forwards most taps straight to
 * view-model methods. Delete-all is the exception: it only switches a local state flow to
 * DeleteAll. While that flow holds DeleteAll, a SettingRow is composed whose callbacks return the
 * flow to Hidden, and whose confirm callback deletes all chats first. SettingsLaunchEffect is
 * started once, alongside the screen.
 */
package com.cyridex.feature_settings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository
import unnamed.SettingRow

class SettingsFragment : BackPressFragment() {

    override val viewModel: SettingsViewModel by viewModel()
    private val adManager: ImageRepository by inject()

    sealed class SettingsState {
        data object Hidden : SettingsState()
        data object DeleteAll : SettingsState()
    }

    /**
     * This is a field of the fragment rather than of the view model, so it starts at Hidden
     * whenever a new fragment instance is created.
     */
    private val state = MutableStateFlow<SettingsState>(SettingsState.Hidden)
    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) {
            SettingsLaunchEffect(fragment = this@SettingsFragment)
        }
        SettingsScreenContent(
            state = viewModel.stateFlow().collectAsState().value,
            adManager = adManager,
            null,
            onModelSelectClick = viewModel::ModelSelectClick,
            onChatClick = viewModel::ChatSettingsClick,
            onProfileClick = viewModel::ProfileClick,
            onDeleteAllClick = { state.value = SettingsState.DeleteAll },
            onClearHiddenClick = viewModel::ClearHiddenClick,
            onItemClick = viewModel::sendAction,
            onEvent = viewModel::onEvent,
        )
        // Reading the flow through collectAsState recomposes this block on each change. Hidden
        // composes nothing, so the row disappears as soon as any callback resets the value.
        when(state.collectAsState().value) {
            // Confirmation dialog, dismissed back to Hidden
            is SettingsState.DeleteAll -> SettingRow(
                { state.value = SettingsState.Hidden },
                {
                    // Confirm path: the delete request goes out before the row is hidden. The
                    // other two callbacks only hide it.
                    viewModel.deleteAllChats()
                    state.value = SettingsState.Hidden
                },
                2131952059,
                2131951810,
                2131099707,
                2131952060,
                2131951796,
                { state.value = SettingsState.Hidden },
            )
            is SettingsState.Hidden -> null
        }
    }
}

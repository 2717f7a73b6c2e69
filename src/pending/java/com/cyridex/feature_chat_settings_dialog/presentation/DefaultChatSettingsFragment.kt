package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository

class DefaultChatSettingsFragment : BackPressFragment() {
    override fun shouldInterceptBack(): Boolean = true

    override val viewModel: DefaultChatSettingsViewModel by viewModel()

    private val userProfileStore: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) { viewModel.collectJob(this@DefaultChatSettingsFragment) }
        val state by viewModel.state.collectAsState()

        ChatSettingsDialog(
            state = state,
            userProfileStore = userProfileStore,
            onContainerClick = null,
            onCloseClick = viewModel::onCloseClicked,
            onLlmClick = viewModel::onModelSelected,
        )
    }
}

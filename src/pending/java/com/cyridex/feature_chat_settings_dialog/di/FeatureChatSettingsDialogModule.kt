package com.cyridex.feature_chat_settings_dialog.di

import T3.CheckHasSubscriptionUseCase
import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("RemoveExplicitTypeArguments")
val featureChatSettingsDialogModule = module {
    // Koin builds a new ChatSettingsViewModel per owner; the SavedStateHandle comes from that
    // owner, and IO work is pinned to Dispatchers.IO here.
    viewModel<ChatSettingsViewModel> {
        ChatSettingsViewModel(
            savedStateHandle = get<SavedStateHandle>(),
            checkHasSubscriptionUseCase = get<CheckHasSubscriptionUseCase>(),
            dispatcherIo = Dispatchers.IO,
        )
    }
}

/*
 * Registers with Koin a settings repository and two chat settings view models, each view model
 * built from resolved dependencies plus the IO dispatcher.
 */
package com.cyridex.feature_chat_settings_dialog.di

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsViewModel
import unnamed.ChatSettingsViewModel
import unnamed.SettingsRepository

@Suppress("RemoveExplicitTypeArguments")
val featureChatSettingsDialogModule = module {
    // As a factory, every resolution builds a new repository, and both of its arguments must be
    // resolvable from the graph.
    factory<SettingsRepository> { SettingsRepository(keyValueStorage = get(), checkHasSubscriptionUseCase = get()) }

    viewModel<ChatSettingsViewModel> {
        ChatSettingsViewModel(
            savedStateHandle = get<SavedStateHandle>(),
            settingsRepository = get<SettingsRepository>(),
            dispatcherIo = Dispatchers.IO,
        )
    }

    // Each get() is resolved by the type of the matching constructor parameter, so the arguments
    // follow that constructor's order.
    viewModel<DefaultChatSettingsViewModel> { DefaultChatSettingsViewModel(get(), get(), Dispatchers.IO) }
}

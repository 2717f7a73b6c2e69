/*
 * Koin module that creates ImageSettingsViewModel per request and passes it the resolved
 * SavedStateHandle so it can read the dialog arguments.
 */
package com.cyridex.feature_image_settings_dialog.di

import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureImageSettingsDialogModule = module {
    viewModel {
        ImageSettingsViewModel(
            savedStateHandle = get(),
        )
    }
}

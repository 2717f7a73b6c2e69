package com.cyridex.feature_voice_input.di

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import analytics3.AnalyticsTracker

internal val featureVoiceInputModule = module {
    // All four constructor arguments are resolved by type from the graph, the saved state handle
    // from the sheet.
    viewModel {
        VoiceInputViewModel(get(), get(), get(), get())
    }

    // A factory builds a new tracker for every injection.
    factory {
        AnalyticsTracker(get())
    }
}

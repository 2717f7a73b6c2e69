/*
 * Koin module for the what's-new feature. The view model gets two injected dependencies and
 * Dispatchers.IO, the use cases are shared singletons, and the analytics adapter is built fresh
 * each time it is requested.
 */
package com.cyridex.feature_whats_new.di

import app.whatsnew.GetWhatsNewItemsUseCase
import com.cyridex.feature_whats_new.analytics.AnalyticsAdapter
import com.cyridex.feature_whats_new.domain.impl.CheckHasWhatsNewUseCaseImpl
import com.cyridex.feature_whats_new.domain.impl.CheckWhatsNewRequiredUseCaseImpl
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import whatsnew.CheckHasWhatsNewUseCase
import whatsnew.CheckWhatsNewRequiredUseCase

val featureWhatsNewModule = module {
    viewModel {
        WhatsNewViewModel(
            get(),
            get(),
            Dispatchers.IO
        )
    }
    single { GetWhatsNewItemsUseCase() }
    // Bound to the interface type, so consumers ask for CheckHasWhatsNewUseCase rather than the
    // Impl class.
    single<CheckHasWhatsNewUseCase> {
        CheckHasWhatsNewUseCaseImpl(get())
    }
    single<CheckWhatsNewRequiredUseCase> {
        CheckWhatsNewRequiredUseCaseImpl(
            get(),
            get(),
            get()
        )
    }
    // Unlike single, factory makes a new AnalyticsAdapter on every injection.
    factory {
        AnalyticsAdapter(get())
    }
}

package com.cyridex.feature_whats_new.di

import analytics.WhatsNewAnalytics
import com.cyridex.feature_whats_new.domain.impl.CheckHasWhatsNewUseCaseImpl
import com.cyridex.feature_whats_new.domain.impl.CheckWhatsNewRequiredUseCaseImpl
import com.cyridex.feature_whats_new.domain.impl.WhatsNewRepositoryImpl
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel
import kotlinx.coroutines.b0_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import whatsnew.CheckHasWhatsNewUseCase
import whatsnew.CheckWhatsNewRequiredUseCase
import whatsnew.WhatsNewRepository

val featureWhatsNewModule = module {
    viewModel {
        // b0_2.c() is passed as the third argument directly, not resolved through get(), so Koin
        // does not supply it.
        WhatsNewViewModel(
            get(),
            get(),
            b0_2.c()
        )
    }
    // Repository and use cases are singletons shared app-wide, while each WhatsNewAnalytics
    // request builds a new instance.
    single<WhatsNewRepository> {
        WhatsNewRepositoryImpl(get())
    }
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
    factory {
        WhatsNewAnalytics(get())
    }
}

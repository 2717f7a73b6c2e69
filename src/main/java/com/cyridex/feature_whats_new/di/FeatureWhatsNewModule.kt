package com.cyridex.feature_whats_new.di

import app.whatsnew.GetWhatsNewItemsUseCase
import com.cyridex.feature_whats_new.domain.impl.CheckHasWhatsNewUseCaseImpl
import com.cyridex.feature_whats_new.domain.impl.CheckWhatsNewRequiredUseCaseImpl
import org.koin.dsl.module
import whatsnew.CheckHasWhatsNewUseCase
import whatsnew.CheckWhatsNewRequiredUseCase

val featureWhatsNewModule = module {
    single { GetWhatsNewItemsUseCase() }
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
}

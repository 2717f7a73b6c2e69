/*
 * Registers one shared, lazily built premium-banner check with Koin so other code can inject it by
 * its interface.
 */
package com.cyridex.feature_premium_banner.di

import com.cyridex.feature_premium_banner.domain.impl.CheckPremiumBannerRequiredUseCaseImpl
import org.koin.dsl.module
import premiumbanner.CheckPremiumBannerRequiredUseCase

val featurePremiumBannerModule = module {
    single<CheckPremiumBannerRequiredUseCase> {
        // Both get() calls resolve by parameter type, so each type must be registered in a loaded
        // module.
        CheckPremiumBannerRequiredUseCaseImpl(
            get(),
            get(),
        )
    }
}

package com.cyridex.feature_onboarding.di

import billing.BuySubscriptionUseCase
import billing.GetGoogleSubscriptionsUseCase
import language.GetAppLanguageUseCase
import capi.FacebookCapiManager
import kotlinx.coroutines.b0
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import adapter.AnalyticsAdapter
import analytics.AnalyticsManager
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel
import com.cyridex.feature_onboarding.presentation.step1.Step1ViewModel
import com.cyridex.feature_onboarding.presentation.step2.Step2ViewModel
import com.cyridex.feature_onboarding.presentation.step3.Step3ViewModel
import com.cyridex.feature_onboarding.presentation.step4.Step4ViewModel

/**
 * Koin resolves each get() when a view model is first requested, so every type asked for here must
 * be registered in a loaded module by then.
 */
val featureOnboardingModule = module {
    viewModel {
        OnboardingViewModel(
            get<AnalyticsAdapter>(),
            get<GetGoogleSubscriptionsUseCase>(),
            b0.c()
        )
    }
    // Step2 to Step4 take no dependencies.
    viewModel { Step1ViewModel(get<GetAppLanguageUseCase>()) }

    viewModel { Step2ViewModel() }
    viewModel { Step3ViewModel() }
    viewModel { Step4ViewModel() }

    viewModel { BannerViewModel(get<BuySubscriptionUseCase>(),
                                get<AnalyticsAdapter>(), get<GetGoogleSubscriptionsUseCase>()) }

    // The single adapter is shared by OnboardingViewModel and BannerViewModel; viewModel entries
    // are created per owner, but this one instance lives for the whole Koin context.
    single { AnalyticsAdapter(get<AnalyticsManager>(), get<FacebookCapiManager>()) }
}

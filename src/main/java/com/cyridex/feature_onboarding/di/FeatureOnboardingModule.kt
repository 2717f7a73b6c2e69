/*
 * Registers Koin view model factories for the onboarding screens and the banner, so each view
 * model gets its dependencies resolved by type from the Koin graph.
 */
package com.cyridex.feature_onboarding.di

import banner.BannerViewModel
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.feature_onboarding.presentation.step1.Step1ViewModel
import com.cyridex.feature_onboarding.presentation.step2.Step2ViewModel
import com.cyridex.feature_onboarding.presentation.step3.Step3ViewModel
import com.cyridex.feature_onboarding.presentation.step4.Step4ViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import usecase.GetGoogleSubscriptionsUseCase

val featureOnboardingModule = module {
    // The second dependency's type is named explicitly, and the IO dispatcher is passed directly
    // instead of being resolved.
    viewModel { OnboardingViewModel(get(), get<GetGoogleSubscriptionsUseCase>(), Dispatchers.IO) }

    viewModel { Step1ViewModel(get()) }

    // Steps 2 to 4 take no dependencies.
    viewModel { Step2ViewModel() }
    viewModel { Step3ViewModel() }
    viewModel { Step4ViewModel() }
    viewModel { BannerViewModel(get(), get()) }
}

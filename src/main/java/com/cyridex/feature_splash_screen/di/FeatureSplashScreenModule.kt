/*
 * Builds a Koin module that wires the splash screen: its view model resolves most dependencies
 * from the container and is given Dispatchers.IO as its IO dispatcher. The config and onboarding
 * use cases are shared singletons, while both adapters are created fresh on each request;
 * getFeatureSplashScreenModule returns this single module instance for registration.
 */
package com.cyridex.feature_splash_screen.di

import chatusecases.CountChatsUseCase
import com.cyridex.feature_splash_screen.analytics.AnalyticsAdapter
import usecase.FetchConfigUseCase
import usecase.GetOnboardingVariantUseCase
import usecaseimpl.FetchConfigUseCaseImpl
import usecaseimpl.GetOnboardingVariantUseCaseImpl
import com.cyridex.feature_splash_screen.config.ConfigAdapter
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel
import domain.CheckMainScreenReachedUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val featureSplashScreenModule =
    module {

        viewModel {
            // CheckMainScreenReachedUseCase and CountChatsUseCase are built here rather than
            // resolved, so each view model gets its own instances.
            SplashScreenViewModel(
                analyticsAdapter = get(),
                fetchConfigUseCase = get(),
                checkMainScreenReachedUseCase = CheckMainScreenReachedUseCase(get()),
                checkHasSubscriptionUseCase = get(),
                countChatsUseCase = CountChatsUseCase(get()),
                dispatcherIo = Dispatchers.IO,
                getOnboardingVariantUseCase = get(),
                syncSubscriptionsUseCase = get(),
            )
        }

        single<GetOnboardingVariantUseCase> { GetOnboardingVariantUseCaseImpl(get()) }
        single<FetchConfigUseCase> { FetchConfigUseCaseImpl(get()) }

        factory { ConfigAdapter(get()) }
        factory { AnalyticsAdapter(get()) }
    }

fun getFeatureSplashScreenModule() = featureSplashScreenModule

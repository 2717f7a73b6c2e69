/*
 * Registers the subscription feature's objects with Koin. Each get() is resolved by type from this
 * module or other loaded modules.
 */
package com.cyridex.feature_subscription.di

import analytics.AnalyticsAdapter
import com.cyridex.feature_subscription.domain.usecases.impl.BuySubscriptionUseCaseImpl
import com.cyridex.feature_subscription.domain.usecases.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.feature_subscription.domain.usecases.impl.GetSubscriptionsUseCaseImpl
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecases.BuySubscriptionUseCase
import usecases.CheckHasSubscriptionUseCase
import usecases.GetSubscriptionsUseCase

val featureSubscriptionModule = module {

    // The view model's four constructor arguments are all resolved by type.
    viewModel { SimpleSubscriptionViewModel(get(), get(), get(), get()) }

    // single keeps one instance per Koin container, shared by every injection of the interface.
    single<GetSubscriptionsUseCase> { GetSubscriptionsUseCaseImpl(get(), get()) }
    single<BuySubscriptionUseCase> { BuySubscriptionUseCaseImpl(get(), get()) }
    single<CheckHasSubscriptionUseCase> { CheckHasSubscriptionUseCaseImpl(get()) }
    // factory builds a new AnalyticsAdapter on each resolution.
    factory { AnalyticsAdapter(get()) }
}

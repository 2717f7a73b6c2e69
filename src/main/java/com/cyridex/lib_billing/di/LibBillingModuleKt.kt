/*
 * Declares a Koin module that binds the billing interfaces to their implementations as singletons,
 * so each is built once on first request and then shared. Buying and listing subscriptions both go
 * through the one BillingManager, which in turn relies on the sync use case. ContextProvider,
 * KeyValueStorage, AnalyticsManager and BillingApiClient are not defined here and must come from
 * other loaded modules.
 */
package com.cyridex.lib_billing.di

import analytics.AnalyticsManager
import analytics.SubscriptionRepository
import billing.BillingManager
import com.cyridex.lib_billing.domain.impl.BuySubscriptionUseCaseImpl
import com.cyridex.lib_billing.domain.impl.GetGoogleSubscriptionsUseCaseImpl
import com.cyridex.lib_billing.domain.impl.SyncSubscriptionsUseCaseImpl
import com.cyridex.lib_billing.impl.BillingManagerImpl
import com.cyridex.lib_billing_backend_api.client.BillingApiClient
import app.system.ContextProvider
import org.koin.dsl.module
import storage.KeyValueStorage
import subscription.analytics.SubscriptionTracker
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase
import usecase.SyncSubscriptionsUseCase

/**
 * Koin resolves each get() only when a definition is first requested, so the order of entries here
 * doesn't matter.
 */
val libBillingModule = module {
    single<BillingManager> {
        BillingManagerImpl(
            contextProvider = get<ContextProvider>(),
            syncSubscriptionsUseCase = get<SyncSubscriptionsUseCase>(),
        )
    }
    single<BuySubscriptionUseCase> {
        BuySubscriptionUseCaseImpl(
            billingManager = get<BillingManager>(),
            keyValueStorage = get<KeyValueStorage>(),
            analyticsAdapter = get<SubscriptionRepository>(),
        )
    }
    single<GetGoogleSubscriptionsUseCase> {
        GetGoogleSubscriptionsUseCaseImpl(
            billingManager = get<BillingManager>(),
            analyticsAdapter = get<SubscriptionRepository>(),
            keyValueStorage = get<KeyValueStorage>(),
        )
    }
    // The analyticsAdapter parameters of the two use cases above are filled with this repository.
    single<SubscriptionRepository> {
        SubscriptionRepository(analyticsManager = get<AnalyticsManager>())
    }
    // The untyped get() takes its type from SubscriptionTracker's constructor parameter.
    single<SubscriptionTracker> { SubscriptionTracker(get()) }
    single<SyncSubscriptionsUseCase> {
        SyncSubscriptionsUseCaseImpl(
            keyValueStorage = get<KeyValueStorage>(),
            billingApiClient = get<BillingApiClient>(),
            billingAnalyticsAdapter = get<SubscriptionTracker>(),
        )
    }
}

/*
 * Koin module that binds the billing interfaces to their implementations as singletons, with each
 * constructor argument resolved by type through get() from the same container.
 */
package com.cyridex.lib_billing.di

import billing.BillingPurchaseSource
import billing.BillingSubscriptionsSource
import billing.SyncSubscriptionsUseCase
import com.cyridex.lib_billing.domain.impl.BuySubscriptionUseCaseImpl
import com.cyridex.lib_billing.domain.impl.GetGoogleSubscriptionsUseCaseImpl
import com.cyridex.lib_billing.domain.impl.SyncSubscriptionsUseCaseImpl
import com.cyridex.lib_billing.impl.BillingManager
import subscription.analytics.SubscriptionTracker
import org.koin.dsl.module

val libBillingModule = module {

    single<BillingManager> { BillingManager(get(), get()) }
    // Registered only under the interface type, so asking Koin for BuySubscriptionUseCaseImpl
    // itself would not match this definition.
    single<BillingPurchaseSource> { BuySubscriptionUseCaseImpl(get(), get(), get()) }
    single<BillingSubscriptionsSource> { GetGoogleSubscriptionsUseCaseImpl(get(), get(), get()) }
    single<SubscriptionTracker> { SubscriptionTracker(get()) }

    single<SyncSubscriptionsUseCase> {
        SyncSubscriptionsUseCaseImpl(get(), get(), get())
    }
}

package com.cyridex.di

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import analytics.AnalyticsManager
import app.config2.ConfigManagerHolder
import assistant.limits.ProImageUploadsLimitTracker
import app.network2.NetworkObserver
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.ActivityEventBus
import unnamed.AnalyticsObserver
import unnamed.BaseDependencyFive
import unnamed.BaseDependencyFour
import unnamed.BaseDependencyOne
import unnamed.BaseDependencyThree
import unnamed.BaseDependencyTwo
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl
import unnamed.CurrentActivityHolder
import unnamed.CurrentActivityHolderImpl
import unnamed.InAppUpdateController
import unnamed.LifetimeActivityEventBus
import unnamed.StartedActivityEventBus
import unnamed.SyncController
import usecase.SyncSubscriptionsUseCase

/**
 * What MainActivity resolves beside the libraries' own definitions: the observers of its lifecycle
 * (network, the four usage limits, analytics), the on-screen activity holder, the
 * activity buses, the start sync, the deep-link router and, per activity, the update
 * controller built with that activity's launcher and snackbar anchor.
 */
val mainActivityModule = module {
    single { NetworkObserver(get()) } bind BaseDependencyOne::class
    single { FreeMessagesLimitTracker(ConfigManagerHolder(get()), get(), get()) } bind BaseDependencyTwo::class
    single { FreeAssistantsLimitTracker(ConfigManagerHolder(get()), get(), get()) } bind BaseDependencyThree::class
    single { ProAssistantsLimitTracker(ConfigManagerHolder(get()), get(), get()) } bind BaseDependencyFour::class
    single { ProImageUploadsLimitTracker(ConfigManagerHolder(get()), get(), get()) } bind BaseDependencyFive::class
    single { get<AnalyticsManager>() as AnalyticsObserver }
    single<CurrentActivityHolder> { CurrentActivityHolderImpl() }
    single<StartedActivityEventBus> { ActivityEventBus() }
    single<LifetimeActivityEventBus> { ActivityEventBus() }
    single<DeepLinkRouter> { DeepLinkRouterImpl() }
    // The start sync brings the subscription state up to date once per process; the daily sync
    // request repeats it in the background.
    single {
        val syncSubscriptionsUseCase = get<SyncSubscriptionsUseCase>()
        SyncController(CoroutineScope(SupervisorJob() + Dispatchers.IO)) { syncSubscriptionsUseCase() }
    }
    factory { (activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, anchor: () -> View) ->
        InAppUpdateController(activity, launcher, anchor, get())
    }
}

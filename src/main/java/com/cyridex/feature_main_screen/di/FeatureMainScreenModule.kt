/*
 * Registers the Koin wiring for the main screen: a view model plus two singletons it uses. Most
 * collaborators come from the container, while the analytics wrappers, the deep-link handler and
 * the main dispatcher are built inline.
 */
package com.cyridex.feature_main_screen.di

import analytics10.AnalyticsAdapter
import analytics3.AnalyticsTracker
import app.chat.flow.DeepLinkHandler
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import unnamed.FirstShowTracker
import unnamed.FirstShowTrackerImpl
import unnamed.RatingsInteractor

val featureMainScreenModule = module {
    // Arguments are positional, so their order must match MainScreenViewModel's constructor; each
    // untyped get() resolves its type from that position.
    viewModel {
        MainScreenViewModel(
            get<FirstShowTracker>(),
            get<CheckHasSubscriptionUseCase>(),
            get(),
            get<RatingsInteractor>(),
            AnalyticsTracker(get()),
            Dispatchers.Main,
            get(),
            DeepLinkHandler(get(), AnalyticsAdapter(get()), get()),
            get(),
        )
    }

    // One tracker instance backed by KeyValueStorage is shared by every injection point.
    single<FirstShowTracker> { FirstShowTrackerImpl(get<KeyValueStorage>(), AnalyticsAdapter(get())) }

    // Also a single instance, so all consumers share one RatingsInteractor.
    single { RatingsInteractor(get<KeyValueStorage>(), get()) }
}

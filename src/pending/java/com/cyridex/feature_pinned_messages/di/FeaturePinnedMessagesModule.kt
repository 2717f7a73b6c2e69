package com.cyridex.feature_pinned_messages.di

import analytics.AnalyticsManager
import chatdata.ChatDataRepository
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pinnedanalytics.PinnedMessagesAnalytics
import pinneddata.PinnedMessagesDataSourceImpl
import pinneddata.PinnedMessagesRepositoryImpl
import pinneddomain.PinnedMessagesDataSource
import pinneddomain.PinnedMessagesRepository
import pinnednavigation.PinnedMessagesNavigator

/**
 * Koin module for the pinned-messages feature. ChatDataRepository, AnalyticsManager and
 * PinnedMessagesNavigator are not bound here, so another loaded module must provide them or
 * resolution fails at first use.
 */
val featurePinnedMessagesModule =
    module {
        viewModel {
            PinnedMessagesViewModel(
                get<PinnedMessagesRepository>(),
                get<PinnedMessagesDataSource>(),
                get<PinnedMessagesNavigator>(),
                get<PinnedMessagesAnalytics>()
            )
        }

        // Singletons, so every PinnedMessagesViewModel shares one repository and one data source
        // instance.
        single<PinnedMessagesRepository> {
            PinnedMessagesRepositoryImpl(get<ChatDataRepository>())
        }

        single<PinnedMessagesDataSource> {
            PinnedMessagesDataSourceImpl(get<ChatDataRepository>())
        }

        // Factory creates a new PinnedMessagesAnalytics on each resolution.
        factory {
            PinnedMessagesAnalytics(get<AnalyticsManager>())
        }
    }

package com.cyridex.feature_history.di

import com.cyridex.feature_history.presentation.HistoryStateHolder
import com.cyridex.feature_history.presentation.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import analytics.HistoryAnalytics
import domain.DeleteAllChatsUseCase
import domain.DeleteChatUseCase
import domain.GetHistoryUseCase
import data.DeleteAllChatsUseCaseImpl
import data.DeleteChatUseCaseImpl
import data.GetHistoryUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the history feature; every get() below is resolved by type at creation time, so
 * each needed type must be bound here or in another loaded module.
 */
val featureHistoryModule = module {
    viewModel {
        HistoryViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            Dispatchers.c(),
        )
    }
    // Registered as a view model, so each owner gets its own holder instead of a shared one.
    viewModel { HistoryStateHolder() }
    // Use cases are singletons, so all history screens share one instance.
    single<GetHistoryUseCase> { GetHistoryUseCaseImpl(get()) }
    single<DeleteChatUseCase> { DeleteChatUseCaseImpl(get()) }
    single<DeleteAllChatsUseCase> { DeleteAllChatsUseCaseImpl(get()) }
    single { HistoryAnalytics(get()) }
}

/*
 * Registers the history feature's dependencies with Koin: two view models built per owner and four
 * use-case singletons shared by every injection.
 */
package com.cyridex.feature_history.di

import analytics10.AnalyticsAdapter
import app.chat.usecase.ChatHistoryGrouper
import app.chat.usecase.DeleteChatUseCase
import app.chat.usecase.GetChatHistoryUseCase
import app.chat.usecase.UpdateChatCountPropertiesUseCase
import app.history.HistoryItemMenuViewModel
import app.history.HistoryViewModel
import app.system.DateFormatFactory
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featureHistoryModule = module {
    // Each get() is resolved from the type of the constructor parameter at that position; only the
    // analytics, date-format and IO-dispatcher arguments are supplied directly.
    viewModel {
        HistoryViewModel(
            AnalyticsAdapter(get()),
            DateFormatFactory,
            get(),
            get(),
            Dispatchers.IO,
            get(),
            get(),
        )
    }
    viewModel { HistoryItemMenuViewModel() }
    // Koin creates each single on first request and reuses it afterwards.
    single { GetChatHistoryUseCase(get()) }
    single { ChatHistoryGrouper(DateFormatFactory, get(), get(), get()) }
    single { UpdateChatCountPropertiesUseCase(get(), get(), get()) }
    single { DeleteChatUseCase(get(), get(), get()) }
}

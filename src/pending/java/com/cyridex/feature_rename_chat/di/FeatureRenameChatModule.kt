package com.cyridex.feature_rename_chat.di

import renamechatanalytics.AnalyticsAdapter
import renamechat.GetChatNameUseCase
import renamechat.RenameChatUseCase
import com.cyridex.feature_rename_chat.domain.impl.GetChatNameUseCaseImpl
import com.cyridex.feature_rename_chat.domain.impl.RenameChatUseCaseImpl
import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel
import kotlinx.coroutines.b0_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureRenameChatModule = module {
    // Four dependencies come from Koin; the fifth is passed directly as a call result.
    viewModel {
        RenameChatViewModel(
            get(),
            get(),
            get(),
            get(),
            b0_2.c(),
        )
    }

    // Singletons share one instance across the app, while the adapter is rebuilt per request.
    single<RenameChatUseCase> { RenameChatUseCaseImpl(get()) }
    single<GetChatNameUseCase> { GetChatNameUseCaseImpl(get()) }

    factory { AnalyticsAdapter(get()) }
}

/*
 * Registers the rename-chat dependencies with Koin. The view model is built with four resolved
 * dependencies plus the IO dispatcher, and both use cases are singletons bound to their
 * interfaces, each given one resolved dependency.
 */
package com.cyridex.feature_rename_chat.di

import com.cyridex.feature_rename_chat.domain.impl.GetChatNameUseCaseImpl
import com.cyridex.feature_rename_chat.domain.impl.RenameChatUseCaseImpl
import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import renamechat.GetChatNameUseCase
import renamechat.RenameChatUseCase

val featureRenameChatModule = module {
    viewModel {
        RenameChatViewModel(
            get(),
            get(),
            get(),
            get(),
            Dispatchers.IO,
        )
    }
    single<RenameChatUseCase> { RenameChatUseCaseImpl(get()) }
    single<GetChatNameUseCase> { GetChatNameUseCaseImpl(get()) }
}

package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.interaction.InteractionListViewModel
import com.cyridex.feature_chat.presentation.text.TextSelectionViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * The chat feature's definitions that build so far (FeatureChatModuleDeclaration, still pending,
 * holds the whole list): the view models of the text selection screen and of the message's
 * long-press sheet, which their fragments take from Koin.
 */
internal object FeatureChatModuleConfig : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel { TextSelectionViewModel(savedStateHandle = get()) }
        module.viewModel { InteractionListViewModel(savedStateHandle = get(), featureFlags = get()) }
    }
}

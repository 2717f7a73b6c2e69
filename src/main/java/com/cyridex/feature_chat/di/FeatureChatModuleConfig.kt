package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.text.TextSelectionViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * The chat feature's definitions that build so far (FeatureChatModuleDeclaration, still pending,
 * holds the whole list): the text selection screen's view model, which the fragment takes from Koin.
 */
internal object FeatureChatModuleConfig : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel { TextSelectionViewModel(savedStateHandle = get()) }
    }
}

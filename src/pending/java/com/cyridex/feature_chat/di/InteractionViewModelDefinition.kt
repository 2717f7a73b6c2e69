/*
 * Declares InteractionViewModel through Koin's viewModel DSL, so each ViewModel owner gets its own
 * instance rather than a shared singleton.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.interaction.InteractionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

internal object InteractionViewModelDefinition : ModuleDefinition<InteractionViewModel>() {
    override fun Module.create(): KoinDefinition<InteractionViewModel> = viewModel {
        // Koin's ViewModel support supplies savedStateHandle for the requesting owner, while
        // chatConfig comes from the module graph.
        InteractionViewModel(
            savedStateHandle = get(),
            chatConfig = get(),
        )
    }
}

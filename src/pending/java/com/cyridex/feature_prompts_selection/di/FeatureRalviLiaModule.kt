package com.cyridex.feature_prompts_selection.di

import analytics.AnalyticsAdapter
import category.CategoryNameProvider
import categorydata.CategoryNameProviderImpl
import com.cyridex.feature_prompts_selection.domain.impl.AddToFavoritesUseCaseImpl
import com.cyridex.feature_prompts_selection.domain.impl.LoadFavoritesUseCaseImpl
import com.cyridex.feature_prompts_selection.domain.impl.LoadPromptsUseCaseImpl
import com.cyridex.feature_prompts_selection.domain.impl.PromptsSelectorImpl
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel
import kotlinx.coroutines.b0_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecase.AddToFavoritesUseCase
import usecase.LoadFavoritesUseCase
import usecase.LoadPromptsUseCase
import usecase.PromptsSelector

/**
 * Koin module for prompt selection. Each get() resolves by the declared parameter type of the
 * constructor, so argument order must match the constructor signature, and every type requested
 * must be bound in some loaded module.
 */
val featureRalviLiaModule = module {
    // A new PromptsViewModel per owner scope; the last argument is passed explicitly rather than
    // resolved through Koin.
    viewModel {
        PromptsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            b0_2.c(),
        )
    }

    // Bound to the interface, so callers must request LoadPromptsUseCase, not the Impl type; one
    // shared instance per Koin app.
    single<LoadPromptsUseCase> {
        LoadPromptsUseCaseImpl(
            get(),
            get(),
            get(),
        )
    }

    single<LoadFavoritesUseCase> {
        LoadFavoritesUseCaseImpl(
            get(),
            get(),
        )
    }

    single<AddToFavoritesUseCase> {
        AddToFavoritesUseCaseImpl(
            get(),
            get(),
        )
    }

    single<PromptsSelector> {
        PromptsSelectorImpl(
            get(),
            get(),
        )
    }

    // factory, not single: every injection gets a fresh AnalyticsAdapter instance.
    factory { AnalyticsAdapter(get()) }

    factory<CategoryNameProvider> { CategoryNameProviderImpl(get()) }
}

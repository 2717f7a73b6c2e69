/*
 * Defines a Koin module that wires the prompt categories view model to its favorites use cases,
 * with each get() resolved by Koin from the expected parameter type. The use cases are created
 * once and then shared, while the analytics adapter and the context holder are rebuilt on every
 * lookup.
 */
package com.cyridex.feature_prompts_selection.di

import analytics10.AnalyticsAdapter
import app.context2.ContextHolder
import app.ralvilia.PromptCategoriesViewModel
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.LoadFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import favorites.UpdateFavoritePropertyUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureRalviLiaModule = module {
    // A new view model per owner scope; the last argument is passed explicitly rather than
    // resolved through Koin.
    viewModel {
        // Koin resolves the six get() calls only when the view model is first created, so a
        // missing definition surfaces then rather than at startup.
        PromptCategoriesViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            Dispatchers.IO,
        )
    }

    // One shared instance per Koin app.
    single {
        GetPromptsWithFavoritesUseCase(
            get(),
            get(),
            get(),
        )
    }

    single {
        LoadFavoritesUseCase(
            get(),
            get(),
        )
    }

    single {
        AddFavoritePromptUseCase(
            get(),
            get(),
            get(),
        )
    }

    single {
        RemoveFavoritePromptUseCase(
            get(),
            get(),
            get(),
        )
    }

    single {
        UpdateFavoritePropertyUseCase(
            get(),
            get(),
            get(),
        )
    }

    // A factory builds a new instance on each lookup, but a single that takes one keeps that first
    // instance for its whole lifetime.
    factory { AnalyticsAdapter(get()) }

    factory { ContextHolder(get()) }
}

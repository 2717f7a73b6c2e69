/*
 * Declares a Koin module that binds each prompt-related interface to one shared implementation,
 * building every provider from the ContextProvider and PromptsStorage resolved from the same
 * container.
 */
package com.cyridex.lib_prompts.di

import app.system.ContextProvider
import source.PromptsSource
import sourceimpl.PromptsSourceImpl
import providers.FileActionPromptsProvider
import providers.PredefinedActionProvider
import providers.PromptsActionProvider
import providers.PromptsProvider
import providers.TemplateProvider
import providersimpl.FileActionPromptsProviderImpl
import providersimpl.PredefinedActionProviderImpl
import providersimpl.PromptsActionProviderImpl
import providersimpl.PromptsProviderImpl
import providersimpl.TemplateProviderImpl
import org.koin.dsl.module
import storage.PromptsStorage

val libPromptsModule = module {
    // PromptsSourceImpl is referenced without a constructor call, so this binding hands out that
    // single object itself.
    single<PromptsSource> {
        PromptsSourceImpl
    }

    single<PromptsProvider> {
        // Each get<...>() resolves when this single is first requested; if ContextProvider or
        // PromptsStorage has no definition in the started Koin graph, creation fails with an
        // exception.
        PromptsProviderImpl(
            contextProvider = get<ContextProvider>(),
            promptsStorage = get<PromptsStorage>(),
        )
    }

    single<PredefinedActionProvider> {
        // The arguments are passed by name, so their order differing from the neighbouring
        // providers has no effect.
        PredefinedActionProviderImpl(
            promptsStorage = get<PromptsStorage>(),
            contextProvider = get<ContextProvider>(),
        )
    }

    single<FileActionPromptsProvider> {
        FileActionPromptsProviderImpl(
            contextProvider = get<ContextProvider>(),
            promptsStorage = get<PromptsStorage>(),
        )
    }

    single<PromptsActionProvider> {
        PromptsActionProviderImpl(
            promptsStorage = get<PromptsStorage>(),
            contextProvider = get<ContextProvider>(),
        )
    }

    single<TemplateProvider> {
        TemplateProviderImpl(
            contextProvider = get<ContextProvider>(),
            promptsStorage = get<PromptsStorage>(),
        )
    }
}

package com.cyridex.lib_markdown.di

import app.system.ContextProvider
import markdown.MarkdownProcessor
import markdownimpl.MarkdownProcessorImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val libMarkdownModule: Module =
    module {
        // Single binding: every MarkdownProcessor request shares one instance, built on first use
        // with the ContextProvider resolved from Koin.
        single<MarkdownProcessor> {
            MarkdownProcessorImpl(
                get<ContextProvider>(),
            )
        }
    }

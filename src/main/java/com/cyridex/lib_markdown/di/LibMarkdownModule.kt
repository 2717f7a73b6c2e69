package com.cyridex.lib_markdown.di

import org.koin.core.module.Module
import org.koin.dsl.module

// Single binding: every MarkdownRenderer request shares one instance, built on first use
// with the ContextProvider resolved from Koin.
val libMarkdownModule: Module = module(moduleDeclaration = LibMarkdownModuleConfigurer)

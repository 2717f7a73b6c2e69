/*
 * Adds a Koin singleton definition to the given module, so every request shares one
 * MarkdownRenderer built on first use.
 */
package com.cyridex.lib_markdown.di

import app.markdown.MarkdownRenderer
import org.koin.core.module.Module

internal object LibMarkdownModuleConfigurer : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            MarkdownRenderer(
                contextProvider = get(),
            )
        }
    }
}

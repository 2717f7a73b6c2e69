/*
 * Exposes the Koin module from getLibMarkdownModule() as a static constant, read at class load.
 */
package com.cyridex.lib_markdown.di;

import org.koin.core.module.Module;

public abstract class LibMarkdownDi {

	public static final Module libMarkdownModule = LibMarkdownModuleKt.getLibMarkdownModule();
}

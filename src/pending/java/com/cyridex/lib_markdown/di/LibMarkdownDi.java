package com.cyridex.lib_markdown.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibMarkdownDi {

	public static final DiModule libMarkdownModule = ModuleFactory.create(LibMarkdownModuleKt$libMarkdownModule$1.INSTANCE);
}

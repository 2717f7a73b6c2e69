package com.cyridex.lib_open_ai.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibOpenAiDi {

	public static final DiModule libOpenAiModule = ModuleFactory.create(OpenAiModuleKt$libOpenAiModule$1.instance);
}

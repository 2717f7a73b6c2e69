package com.cyridex.lib_prompts.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibPromptsDi {

	public static final DiModule libPromptsModule = ModuleFactory.create(PromptsModuleKt$libPromptsModule$1.instance);
}

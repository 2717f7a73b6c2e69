/*
 * Exposes the Koin module from getLibPromptsModule() as a static constant, read at class load.
 */
package com.cyridex.lib_prompts.di;

import org.koin.core.module.Module;

public abstract class LibPromptsDi {

	public static final Module libPromptsModule = PromptsModuleKt.getLibPromptsModule();
}

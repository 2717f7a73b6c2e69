/*
 * Exposes the Koin module from getLibOpenAiModule() as a static constant, read at class load.
 */
package com.cyridex.lib_open_ai.di;

import org.koin.core.module.Module;

public abstract class LibOpenAiDi {

	public static final Module libOpenAiModule = OpenAiModuleKt.getLibOpenAiModule();
}

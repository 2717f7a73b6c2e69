/*
 * Exposes the Koin module from getLibTtsModule() as a static constant, read at class load.
 */
package com.cyridex.lib_tts.di;

import org.koin.core.module.Module;

public abstract class LibTtsDi {

	public static final Module libTtsModule = TtsModuleKt.getLibTtsModule();
}

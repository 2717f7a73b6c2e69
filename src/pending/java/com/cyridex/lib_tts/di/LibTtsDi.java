package com.cyridex.lib_tts.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibTtsDi {

	public static final DiModule libTtsModule = ModuleFactory.create(TtsModuleKt$libTtsModule$1.INSTANCE);
}

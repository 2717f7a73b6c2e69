package com.cyridex.lib_voice_input.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibVoiceInputDi {

	public static final DiModule libVoiceInputModule = ModuleFactory.create(VoiceInputModuleKt$libVoiceInputModule$1.instance);
}

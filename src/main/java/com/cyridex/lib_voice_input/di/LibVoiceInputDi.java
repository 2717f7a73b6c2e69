/*
 * Exposes the Koin module from getLibVoiceInputModule() as a static constant, read at class load.
 */
package com.cyridex.lib_voice_input.di;

import org.koin.core.module.Module;

public abstract class LibVoiceInputDi {

	public static final Module libVoiceInputModule = VoiceInputModuleKt.getLibVoiceInputModule();
}

/*
 * Koin module binding VoiceInputManager to VoiceInputManagerImpl and providing VoiceAnalytics;
 * factory creates a new instance per lookup.
 */
package com.cyridex.lib_voice_input.di

import app.voice.VoiceAnalytics
import com.cyridex.lib_voice_input.domain.impl.VoiceInputManagerImpl
import org.koin.dsl.module
import voiceinput.VoiceInputManager

val libVoiceInputModule = module {
    factory<VoiceInputManager> { VoiceInputManagerImpl(get(), get()) }
    factory { VoiceAnalytics(get()) }
}

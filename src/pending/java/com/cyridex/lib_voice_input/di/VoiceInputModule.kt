package com.cyridex.lib_voice_input.di

import analytics.VoiceInputAnalyticsAdapter
import com.cyridex.lib_voice_input.domain.impl.VoiceInputManagerImpl
import dsl.module
import voiceinput.VoiceInputManager

/**
 * Factories give each injection a new instance, so nothing is shared between screens.
 */
val libVoiceInputModule = module {
    factory<VoiceInputManager> { VoiceInputManagerImpl(get(), get()) }
    factory { VoiceInputAnalyticsAdapter(get()) }
}

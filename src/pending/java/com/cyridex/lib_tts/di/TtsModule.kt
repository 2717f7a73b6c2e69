package com.cyridex.lib_tts.di

import adapter.AnalyticsAdapter
import com.cyridex.lib_tts.tts.TtsManager
import com.cyridex.lib_tts.tts.TtsManagerImpl
import org.koin.dsl.module
import ttsanalytics.TtsAnalytics

val libTtsModule = module {
    // Four dependencies resolved by type; each must have a binding, or resolution fails at first
    // injection.
    single<TtsManager> { TtsManagerImpl(get(), get(), get(), get()) }
    single<AnalyticsAdapter> { AnalyticsAdapter(get()) }
    single<TtsAnalytics> { TtsAnalytics(get()) }
}

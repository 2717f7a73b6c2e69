/*
 * Registers TtsManager and ListenAnalyticsTracker as Koin singletons built from container-resolved
 * dependencies.
 */
package com.cyridex.lib_tts.di

import app.analytics.listen.ListenAnalyticsTracker
import app.config6.ConfigHolder
import app.speech.TtsManager
import org.koin.dsl.module
// import ttsanalytics.TtsAnalytics

val libTtsModule = module {
    // ConfigHolder is constructed here rather than fetched by get().
    single<TtsManager> { TtsManager(get(), ConfigHolder(get()), get(), get()) }
    single<ListenAnalyticsTracker> { ListenAnalyticsTracker(get()) }
    // single<TtsAnalytics> { TtsAnalytics(get()) }
}

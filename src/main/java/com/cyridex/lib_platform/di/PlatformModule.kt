package com.cyridex.lib_platform.di

import activity.ActivityProvider
import android.app.Application
// import platformapi.AnalyticsTracker
// import platformapi.ChatSettingsSavedState
// import platformapi.ContentDetailsProvider
import app.system.AppVersionProvider
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
// import platformapi.DateFormatProvider
import platformimpl.ActivityProviderImpl
// import platformimpl.AnalyticsTrackerImpl
// import platformimpl.ChatSettingsSavedStateImpl
// // import platformimpl.ContextProviderImpl
// import platformimpl.CurrentTimeProviderImpl
// import platformimpl.DateFormatProviderImpl
import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import json.JsonParser
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import providers.ContentDetailsProvider
// import promptsapi.PromptsStorage
// import promptsapi.PromptsRemoteStorage
// import settingsapi.LocalSettings
// import settingsapi.RemoteConfig
// import settingsimpl.LocalSettingsImpl
// import settingsimpl.RemoteConfigImpl
// import promptsimpl.PromptsStorageImpl
// import promptsimpl.PromptsRemoteStorageImpl

public val libPlatformModule: Module =
    module {
        // CurrentTimeProvider is an object, so each factory call hands back the same instance.
        factory<CurrentTimeProvider> { CurrentTimeProvider }
        // Made at the start, so that it sees the first activity start.
        single<ActivityProvider>(createdAtStart = true) {
            ActivityProviderImpl().also { (androidContext() as Application).registerActivityLifecycleCallbacks(it) }
        }

        single {
            // Without LONG_OR_DOUBLE, untyped JSON numbers (for example in a Map<String, Any> or
            // an Object field) come back as Double, so 3 reads as 3.0; with it, 3 stays a Long and
            // only 2.5 becomes a Double.
            GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .registerTypeHierarchyAdapter(Enum::class.java, EnumToLowerCaseJsonConverter())
                .create()
        }

        single { JsonParser(get()) }
        factory { AppVersionProvider(get()) }

        // Not built yet (their classes are missing):
        // single<PromptsStorage> { PromptsStorageImpl(get()) }
        // single<PromptsRemoteStorage> { PromptsRemoteStorageImpl() }
        // factory<AnalyticsTracker> { AnalyticsTrackerImpl(get()) }
        factory { DateFormatFactory }
        single<ContextProvider> {
            // androidContext() throws unless the Koin start-up supplied an Android context.
            ContextProvider(androidContext())
        }
        single<ContentDetailsProvider> { ContentDetailsProvider(androidContext()) }
        // Not built yet (their classes are missing):
        // factory<ChatSettingsSavedState> { ChatSettingsSavedStateImpl() }
        // factory<RemoteConfig> { RemoteConfigImpl() }
        // factory<LocalSettings> { LocalSettingsImpl() }
    }

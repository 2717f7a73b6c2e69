/*
 * Registers platform services into a Koin module when invoked with it. single entries are built
 * once per container and shared, while factory entries rerun their lambda on every lookup.
 * Constructor arguments come from get(), which resolves each one by its expected type when the
 * entry is created.
 */
package com.cyridex.lib_platform.di

import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import json.JsonParser
import json.JsonSerializer
import media.BitmapProcessor
import media.LocalCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import app.resources.AndroidPlatform
import app.resources.AppVersionProvider
import app.resources.ContentUriReader
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.resources.DateFormatProvider
import app.resources.FlagSource

internal object LibPlatformModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            factory { CurrentTimeProvider }

            single { AndroidPlatform() }

            // With LONG_OR_DOUBLE, numbers read into untyped targets become Long when integral and
            // Double otherwise, so 3 yields 3L and 3.5 yields 3.5.
            single<Gson> {
                GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .registerTypeAdapterFactory(EnumToLowerCaseJsonConverter())
                    .create()
            }
            single { JsonParser(get()) }
            single { JsonSerializer() }

            factory { AppVersionProvider(get()) }
            factory { DateFormatProvider }
            // androidContext() throws if Koin was started without an Android context.
            single { ContextProvider(androidContext()) }

            single { ContentUriReader(get()) }

            factory { FlagSource(0) }

            factory { LocalCache() }
            factory { BitmapProcessor() }
        }
    }
}

/*
 * Registers the networking layer's Koin definitions: a connection manager, JSON parsing and error
 * handling, a Gson-backed Retrofit converter factory, an API converter and a flow retry handler.
 * Single definitions are shared per container and factory definitions build on each lookup.
 */
package com.cyridex.lib_network.di

import app.system.ContextProvider
import com.cyridex.lib_network.network.connection.InternetConnectionManager
import com.cyridex.lib_network.network.connection.InternetConnectionManagerImpl
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import json.JsonParser
import retry.FlowRetryHandler
import retryimpl.FlowRetryHandlerImpl
import api.ApiConverter
import api.NetworkErrorHandler
import apiimpl.ApiConverterImpl
import apiimpl.NetworkErrorHandlerImpl

/**
 * With createdAtStart false, single definitions are only built on first request.
 */
val libNetworkModule = module(createdAtStart = false) {

    // Fails when first requested unless a ContextProvider definition is loaded.
    single<InternetConnectionManager> {
        InternetConnectionManagerImpl(
            contextProvider = get<ContextProvider>(),
        )
    }

    factory<JsonParser> { JsonParser() }
    // Built from an object, so every lookup yields the same instance despite the factory scope.
    factory<NetworkErrorHandler> { NetworkErrorHandlerImpl }
    single<FlowConverterFactory> { FlowConverterFactory }

    factory<GsonConverterFactory> {
        // Lenient strictness lets the parser accept malformed JSON instead of failing.
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .q(Enum::class.java, EnumToLowerCaseJsonConverter())
            .x(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        GsonConverterFactory.create(gson)
    }

    factory<ApiConverter> {
        // Each get() is resolved from its parameter's declared type.
        ApiConverterImpl(
            gsonParser = get(),
            flowConverterFactory = get(),
            jsonParser = get(),
        )
    }

    // Single scope means the error handler is resolved and wrapped only once.
    single<FlowRetryHandler> {
        FlowRetryHandlerImpl(
            networkErrorHandler = get<NetworkErrorHandler>().wrap(),
        )
    }
}

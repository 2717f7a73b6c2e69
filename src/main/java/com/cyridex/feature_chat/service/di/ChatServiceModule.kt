package com.cyridex.feature_chat.service.di

import app.chat.parser.MessageSerializer
import app.flow.FlowJobRegistry
import chat.service.ChatServiceClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/** The chat service's session registry and the client that starts and binds the service. */
val chatServiceModule = module {
    single { FlowJobRegistry() }
    single { MessageSerializer(get()) }
    single { ChatServiceClient(androidApplication(), get()) }
}

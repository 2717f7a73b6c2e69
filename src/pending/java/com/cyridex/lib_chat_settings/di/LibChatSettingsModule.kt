/*
 * Koin module that binds one shared ChatSettingsImpl as ChatSettings and resolves its
 * contextProvider from the container.
 */
package com.cyridex.lib_chat_settings.di

import chatsettings.ChatSettings
import chatsettingsimpl.ChatSettingsImpl
import org.koin.dsl.module

val libChatSettingsModule = module {

    single<ChatSettings> {

        ChatSettingsImpl(
            contextProvider = get(),
        )
    }

}

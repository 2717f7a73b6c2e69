/*
 * Exposes the Koin module from getLibChatSettingsModule() as a static constant, read at class
 * load.
 */
package com.cyridex.lib_chat_settings.di;

import org.koin.core.module.Module;

public abstract class LibChatSettingsDi {

	public static final Module libChatSettingsModule = LibChatSettingsModuleKt.getLibChatSettingsModule();
}

package com.cyridex.lib_chat_settings.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibChatSettingsDi {

	public static final DiModule libChatSettingsModule = ModuleFactory.create(LibChatSettingsModuleKt$libChatSettingsModule$1.instance);
}

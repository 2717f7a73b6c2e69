package com.cyridex.lib_image_settings.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibImageSettingsDi {

	public static final DiModule libImageSettingsModule = ModuleFactory.create(LibImageSettingsModuleKt$libImageSettingsModule$1.INSTANCE);
}

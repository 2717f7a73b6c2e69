/*
 * Exposes the Koin module from getLibImageSettingsModule() as a static constant, read once at
 * class load.
 */
package com.cyridex.lib_image_settings.di;

import org.koin.core.module.Module;

public abstract class LibImageSettingsDi {

	public static final Module libImageSettingsModule = LibImageSettingsModuleKt.getLibImageSettingsModule();
}

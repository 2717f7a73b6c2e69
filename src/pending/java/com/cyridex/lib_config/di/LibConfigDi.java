package com.cyridex.lib_config.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibConfigDi {

	public static final DiModule libConfigModule = ModuleFactory.create(ConfigModuleKt$libConfigModule$1.INSTANCE);
}

package com.cyridex.lib_platform.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibPlatformDi {

	public static final DiModule libPlatformModule = ModuleFactory.create(PlatformModuleKt$libPlatformModule$1.instance);
}

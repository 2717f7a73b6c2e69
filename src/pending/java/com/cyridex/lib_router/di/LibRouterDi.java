package com.cyridex.lib_router.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibRouterDi {

	public static final DiModule libRouterModule = ModuleFactory.create(LibRouterModuleKt$libRouterModule$1.INSTANCE);
}

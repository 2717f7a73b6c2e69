/*
 * Exposes the Koin module from getLibRouterModule() as a static constant, read at class load.
 */
package com.cyridex.lib_router.di;

import org.koin.core.module.Module;

public abstract class LibRouterDi {

	public static final Module libRouterModule = LibRouterModuleKt.getLibRouterModule();
}

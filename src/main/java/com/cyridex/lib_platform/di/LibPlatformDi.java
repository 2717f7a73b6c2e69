/*
 * Exposes the Koin module from getLibPlatformModule() as a static constant, read at class load.
 */
package com.cyridex.lib_platform.di;

import org.koin.core.module.Module;

public abstract class LibPlatformDi {

	public static final Module libPlatformModule = PlatformModuleKt.getLibPlatformModule();
}

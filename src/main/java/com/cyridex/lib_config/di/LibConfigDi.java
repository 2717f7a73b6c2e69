/*
 * Exposes the Koin module from getLibConfigModule() as a static constant, read at class load.
 */
package com.cyridex.lib_config.di;

import org.koin.core.module.Module;

public abstract class LibConfigDi {

	public static final Module libConfigModule = ConfigModuleKt.getLibConfigModule();
}

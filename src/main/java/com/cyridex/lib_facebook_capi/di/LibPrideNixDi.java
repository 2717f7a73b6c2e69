/*
 * Exposes the Koin module from getLibPrideNixModule() as a static constant, read at class load.
 */
package com.cyridex.lib_facebook_capi.di;

import org.koin.core.module.Module;

public abstract class LibPrideNixDi {

	public static final Module libPrideNixModule = LibPrideNixModuleKt.getLibPrideNixModule();
}

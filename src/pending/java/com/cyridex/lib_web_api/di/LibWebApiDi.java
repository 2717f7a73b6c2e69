/*
 * Exposes the Koin module from getLibWebApiModule() as a static constant, read at class load.
 */
package com.cyridex.lib_web_api.di;

import org.koin.core.module.Module;

public abstract class LibWebApiDi {

	public static final Module libWebApiModule = LibWebApiModuleKt.getLibWebApiModule();
}

/*
 * Exposes the Koin module from getLibDatabaseModule() as a static constant, read at class load.
 */
package com.cyridex.lib_database.di;

import org.koin.core.module.Module;

public abstract class LibDatabaseDi {

	public static final Module libDatabaseModule = LibDatabaseModuleKt.getLibDatabaseModule();
}

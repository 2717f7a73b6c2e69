package com.cyridex.lib_database.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibDatabaseDi {

	public static final DiModule libDatabaseModule = ModuleFactory.create(LibDatabaseModuleKt$libDatabaseModule$1.INSTANCE);
}

package com.cyridex.lib_storage.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibStorageDi {

	public static final DiModule libStorageModule = ModuleFactory.create(StorageModuleKt$libStorageModule$1.INSTANCE);
}

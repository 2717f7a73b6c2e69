/*
 * Exposes the Koin module from getLibStorageModule() as a static constant, read at class load.
 */
package com.cyridex.lib_storage.di;

import org.koin.core.module.Module;

public abstract class LibStorageDi {

	public static final Module libStorageModule = StorageModuleKt.getLibStorageModule();
}

/*
 * Registers KeyValueStorageImpl as the Koin singleton behind KeyValueStorage.
 */
package com.cyridex.lib_storage.di

import org.koin.dsl.module
import storage.KeyValueStorage
import storageimpl.KeyValueStorageImpl

val libStorageModule = module {
    single<KeyValueStorage> { KeyValueStorageImpl(get()) }
}

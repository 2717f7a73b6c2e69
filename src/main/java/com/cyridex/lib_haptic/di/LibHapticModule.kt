/*
 * Registers a Koin module that provides one shared HapticHelper, built from ChatHapticHelperImpl
 * with storage resolved from the container and the IO and Main dispatchers.
 */
package com.cyridex.lib_haptic.di

import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import haptic.HapticHelper
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

val libHapticModule: Module =
    module {
        single<HapticHelper> {
            ChatHapticHelperImpl(
                keyValueStorage = get(),
                dispatcherIo = Dispatchers.IO,
                dispatcherMain = Dispatchers.Main,
            )
        }
    }

/*
 * Provides one shared NativeLib instance to Koin consumers.
 */
package com.cyridex.lib_native.di

import com.cyridex.lib_native.NativeLib
import org.koin.core.module.Module
import org.koin.dsl.module

val libNativeModule: Module = module {
    // Created on first request, then reused for later ones.
    single {
        NativeLib()
    }
}

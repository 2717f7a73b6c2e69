/*
 * Exposes the Koin module from getLibHapticModule() as a static constant, read at class load.
 */
package com.cyridex.lib_haptic.di;

import org.koin.core.module.Module;

public abstract class LibHapticDi {

    public static final Module libHapticModule = LibHapticModuleKt.getLibHapticModule();
}

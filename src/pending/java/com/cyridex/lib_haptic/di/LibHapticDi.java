package com.cyridex.lib_haptic.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibHapticDi {

    public static final DiModule libHapticModule = ModuleFactory.create(LibHapticModuleKt$libHapticModule$1.instance);
}

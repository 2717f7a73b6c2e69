package com.cyridex.lib_facebook_capi.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibPrideNixDi {

	public static final DiModule libPrideNixModule = ModuleFactory.create(LibPrideNixModuleKt$libPrideNixModule$1.instance);
}

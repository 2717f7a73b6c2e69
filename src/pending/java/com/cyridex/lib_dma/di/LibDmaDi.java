package com.cyridex.lib_dma.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibDmaDi {

	public static final DiModule libDmaModule = ModuleFactory.create(DmaLibModuleKt$libDmaModule$1.INSTANCE);
}

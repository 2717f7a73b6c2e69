/*
 * Exposes the Koin module from getLibDmaModule() as a static constant, read at class load.
 */
package com.cyridex.lib_dma.di;

import org.koin.core.module.Module;

public abstract class LibDmaDi {

	public static final Module libDmaModule = DmaLibModuleKt.getLibDmaModule();
}

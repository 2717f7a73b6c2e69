/*
 * Exposes the Koin module from getLibNetworkModule() as a static constant, read at class load.
 */
package com.cyridex.lib_network.di;

import org.koin.core.module.Module;

public abstract class LibNetworkDi {

	public static final Module libNetworkModule = NetworkModuleKt.getLibNetworkModule();
}

package com.cyridex.lib_network.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibNetworkDi {

	public static final DiModule libNetworkModule = ModuleFactory.create(NetworkModuleKt$libNetworkModule$1.instance);
}

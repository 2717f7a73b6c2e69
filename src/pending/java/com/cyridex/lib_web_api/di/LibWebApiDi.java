package com.cyridex.lib_web_api.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibWebApiDi {

	public static final DiModule libWebApiModule = ModuleFactory.create(LibWebApiModuleKt$libWebApiModule$1.instance);
}

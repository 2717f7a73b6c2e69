package com.cyridex.lib_billing_backend_api.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibBillingBackendApiDi {

	public static final DiModule libBillingBackendApiModule = ModuleFactory.create(LibBillingBackendApiModuleKt$libBillingBackendApiModule$1.instance);
}

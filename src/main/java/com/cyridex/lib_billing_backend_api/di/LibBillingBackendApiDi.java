/*
 * Exposes the Koin module from getLibBillingBackendApiModule() as a static constant, fetched once
 * when this class initializes.
 */
package com.cyridex.lib_billing_backend_api.di;

import org.koin.core.module.Module;

public abstract class LibBillingBackendApiDi {

	public static final Module libBillingBackendApiModule = LibBillingBackendApiModuleKt.getLibBillingBackendApiModule();
}

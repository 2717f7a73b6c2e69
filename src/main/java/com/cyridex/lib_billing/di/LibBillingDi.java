/*
 * Exposes the Koin module from getLibBillingModule() as a static constant, read at class load.
 */
package com.cyridex.lib_billing.di;

import org.koin.core.module.Module;

public abstract class LibBillingDi {

    public static final Module libBillingModule = LibBillingModuleKtKt.getLibBillingModule();
}

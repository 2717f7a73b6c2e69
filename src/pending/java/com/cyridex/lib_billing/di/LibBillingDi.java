package com.cyridex.lib_billing.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibBillingDi {

    public static final DiModule libBillingModule = ModuleFactory.create(LibBillingModuleKt$libBillingModule$1.INSTANCE);
}

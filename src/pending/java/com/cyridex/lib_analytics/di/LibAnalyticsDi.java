package com.cyridex.lib_analytics.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibAnalyticsDi {

    public static final DiModule libAnalyticsModule = ModuleFactory.create(AnalyticsModuleKt$libAnalyticsModule$1.instance);
}

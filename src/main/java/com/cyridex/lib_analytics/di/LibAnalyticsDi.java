/*
 * Exposes the Koin module from getLibAnalyticsModule() as a static constant, read at class load.
 */
package com.cyridex.lib_analytics.di;

import org.koin.core.module.Module;

public abstract class LibAnalyticsDi {

    public static final Module libAnalyticsModule = AnalyticsModuleKt.getLibAnalyticsModule();
}

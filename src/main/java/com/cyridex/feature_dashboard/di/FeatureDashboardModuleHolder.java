package com.cyridex.feature_dashboard.di;


import org.koin.core.module.Module;

/**
 * Never instantiated here; the module is created once, when this class is first initialized.
 */
public abstract class FeatureDashboardModuleHolder {
    // Built from the definitions lambda declared in FeatureDashboardModuleKt
    public static final Module module = FeatureDashboardModuleKt.getFeatureDashboardModule();
}

package com.cyridex.feature_dashboard.di;

import app.util.ModuleFactory;

import modules.DiModule;

/**
 * Never instantiated here; the module is created once, when this class is first initialized.
 */
public abstract class FeatureDashboardModuleHolder {
    // Built from the definitions lambda declared in FeatureDashboardModuleKt
    public static final DiModule module = ModuleFactory.create(
            FeatureDashboardModuleKt$featureDashboardModule$1.INSTANCE
    );
}

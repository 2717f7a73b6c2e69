package com.cyridex.feature_doc_master.di;

import app.util.ModuleFactory;

import modules.DiModule;

/**
 * Never instantiated here; the module is created once, when this class is first initialized.
 */
public abstract class FeatureDocMasterModuleHolder {
    // Built from the definitions lambda declared in FeatureDocMasterModuleKt
    public static final DiModule module = ModuleFactory.create(
            FeatureDocMasterModuleKt$featureDocMasterModule$1.INSTANCE
    );
}

package com.cyridex.feature_doc_master.di;

import org.koin.core.module.Module;

/**
 * Never instantiated here; the module is created once, when this class is first initialized.
 */
public abstract class FeatureDocMasterModuleHolder {
    // Built from the definitions lambda declared in FeatureDocMasterModuleKt
    public static final Module module = FeatureDocMasterModuleKt.getFeatureDocMasterModule();
}

package com.cyridex.feature_premium_dialog.di;

import injection.DiModule;
import app.util.ModuleFactory;

public abstract class PremiumDialogDiModuleKt {
    /**
     * Built once when the class loads; every reader shares this one module instance.
     */
    public static final DiModule premiumDialogModule = ModuleFactory.createModule(FeaturePremiumDialogModuleKt$featurePremiumDialogModule$1.INSTANCE);
}

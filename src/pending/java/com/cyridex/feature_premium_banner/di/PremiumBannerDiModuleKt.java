package com.cyridex.feature_premium_banner.di;

import injection.DiModule;
import app.util.ModuleFactory;

public abstract class PremiumBannerDiModuleKt {
    /**
     * Built once when the class loads; every reader shares this one module instance.
     */
    public static final DiModule premiumBannerModule = ModuleFactory.createModule(FeaturePremiumBannerModuleKt$featurePremiumBannerModule$1.INSTANCE);
}

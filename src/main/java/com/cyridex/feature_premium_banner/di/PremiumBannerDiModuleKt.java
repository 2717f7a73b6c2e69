/*
 * Re-exports the premium-banner Koin module through a static field set when the class loads.
 */
package com.cyridex.feature_premium_banner.di;

import org.koin.core.module.Module;

public abstract class PremiumBannerDiModuleKt {
    public static final Module premiumBannerModule = FeaturePremiumBannerModuleKt.getFeaturePremiumBannerModule();
}

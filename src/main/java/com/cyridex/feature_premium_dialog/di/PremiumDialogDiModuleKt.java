/*
 * Re-exports the premium-dialog Koin module through a static field set when the class loads.
 */
package com.cyridex.feature_premium_dialog.di;

import org.koin.core.module.Module;

public abstract class PremiumDialogDiModuleKt {
    public static final Module premiumDialogModule = FeaturePremiumDialogModuleKt.getFeaturePremiumDialogModule();
}

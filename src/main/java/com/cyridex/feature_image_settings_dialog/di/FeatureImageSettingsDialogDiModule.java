/*
 * Exposes the image settings dialog's Koin module as a static constant, fetched once when the
 * class initializes.
 */
package com.cyridex.feature_image_settings_dialog.di;

import org.koin.core.module.Module;

public abstract class FeatureImageSettingsDialogDiModule {
    public static final Module module = FeatureImageSettingsDialogModuleKt.getFeatureImageSettingsDialogModule();
}

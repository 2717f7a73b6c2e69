package com.cyridex.feature_image_settings_dialog.di;

import app.util.ModuleFactory;
import di.DiModule;

public abstract class FeatureImageSettingsDialogDiModule {
    /**
     * Created once, when this class is first initialized, then shared by every reader.
     */
    public static final DiModule module = ModuleFactory.create(FeatureImageSettingsDialogModuleKt$featureImageSettingsDialogModule$1.INSTANCE);
}

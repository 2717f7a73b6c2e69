package com.cyridex.feature_image_upload.di;

import app.util.ModuleFactory;
import di.DiModule;

public abstract class FeatureImageUploadDiModule {
    /**
     * Created once, when this class is first initialized, then shared by every reader.
     */
    public static final DiModule module = ModuleFactory.create(FeatureImageUploadModuleKt$featureImageUploadModule$1.INSTANCE);
}

package com.cyridex.feature_take_photo.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureTakePhotoModule {

    /**
     * Created once when this class loads and shared by every reader of the field.
     */
    public static final DiModule featureTakePhotoModule = ModuleFactory.create(FeatureTakePhotoModuleKt$featureTakePhotoModule$1.INSTANCE);

}

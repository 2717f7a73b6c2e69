package com.cyridex.feature_take_photo.di;

import inject.Module;

public abstract class FeatureTakePhotoModule {

    /**
     * Created once when this class loads and shared by every reader of the field.
     */
    public static final Module featureTakePhotoModule = FeatureTakePhotoModuleKt.getFeatureTakePhotoModule();

}

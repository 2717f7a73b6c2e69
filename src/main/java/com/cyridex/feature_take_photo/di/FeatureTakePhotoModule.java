/*
 * Caches the Koin module from FeatureTakePhotoModuleKt in a static final field.
 */
package com.cyridex.feature_take_photo.di;

import org.koin.core.module.Module;

public abstract class FeatureTakePhotoModule {

    public static final Module featureTakePhotoModule = FeatureTakePhotoModuleKt.getFeatureTakePhotoModule();

}

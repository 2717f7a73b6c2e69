/*
 * Exposes the image upload Koin module; the abstract class holds nothing but this static field.
 */
package com.cyridex.feature_image_upload.di;

import org.koin.core.module.Module;

public abstract class FeatureImageUploadDiModule {
    public static final Module module = FeatureImageUploadModuleKt.getFeatureImageUploadModule();
}

package com.cyridex.feature_image_generation.di;


import org.koin.core.module.Module;

/**
 * DI module for the image generation feature.
 */

public abstract class ImageGenerationDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final Module featureImageGenerationModule = FeatureImageGenerationModuleKt.getFeatureImageGenerationModule();
}

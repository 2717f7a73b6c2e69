package com.cyridex.feature_image_generation.di;

import app.util.ModuleFactory;

import di.DiModule;

/**
 * DI module for the image generation feature.
 */

public abstract class ImageGenerationDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final DiModule featureImageGenerationModule = ModuleFactory.create(
            FeatureImageGenerationModuleKt$featureImageGenerationModule$1.INSTANCE
    );
}

/*
 * Reads the Koin module from FeatureTextRecognitionModuleKt once, during class initialization, and
 * keeps it as a constant.
 */
package com.cyridex.feature_text_recognition.di;

import org.koin.core.module.Module;

public abstract class FeatureTextRecognitionModule {

    public static final Module featureTextRecognitionModule = FeatureTextRecognitionModuleKt.getFeatureTextRecognitionModule();

}

package com.cyridex.feature_text_recognition.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureTextRecognitionModule {

    /**
     * Created once when this class loads and shared by every reader of the field.
     */
    public static final DiModule featureTextRecognitionModule = ModuleFactory.create(FeatureTextRecognitionModuleKt$featureTextRecognitionModule$1.INSTANCE);

}

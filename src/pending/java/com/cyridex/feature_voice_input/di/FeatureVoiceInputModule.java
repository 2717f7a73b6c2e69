package com.cyridex.feature_voice_input.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureVoiceInputModule {
    /**
     * Static final, so the module is built once, when the class loads.
     */
    public static final DiModule featureVoiceInputModule = ModuleFactory.create(FeatureVoiceInputModuleKt$featureVoiceInputModule$1.INSTANCE);
}

/*
 * Publishes a Koin Module through a static field, fetched once from FeatureVoiceInputModuleKt when
 * the class initializes.
 */
package com.cyridex.feature_voice_input.di;

import org.koin.core.module.Module;

public abstract class FeatureVoiceInputModule {
    public static final Module featureVoiceInputModule = FeatureVoiceInputModuleKt.getFeatureVoiceInputModule();
}

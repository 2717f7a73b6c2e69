/*
 * Holds the Koin module returned by FeatureRalviLiaModuleKt in a static constant, read once at
 * class initialization.
 */
package com.cyridex.feature_prompts_selection.di;

import org.koin.core.module.Module;

public abstract class RalviLiaDiModuleKt {
    public static final Module ralviLiaModule = FeatureRalviLiaModuleKt.getFeatureRalviLiaModule();
}

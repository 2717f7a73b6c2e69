package com.cyridex.feature_prompts_selection.di;

import injection.DiModule;
import app.util.ModuleFactory;

public abstract class RalviLiaDiModuleKt {
    /**
     * Built once when the class loads; every reader shares this one module instance.
     */
    public static final DiModule ralviLiaModule = ModuleFactory.createModule(FeatureRalviLiaModuleKt$featureRalviLiaModule$1.INSTANCE);
}

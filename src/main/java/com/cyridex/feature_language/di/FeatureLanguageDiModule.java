/*
 * Publishes the language feature's Koin module through a single static field that Java code can
 * read.
 */
package com.cyridex.feature_language.di;

import org.koin.core.module.Module;

public abstract class FeatureLanguageDiModule {
    public static final Module module = FeatureLanguageModuleKt.getFeatureLanguageModule();
}

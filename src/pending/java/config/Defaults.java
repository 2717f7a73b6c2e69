/*
 * Builds a single KoinModule from an AppModuleLambda at class initialization and keeps it in
 * cachedDefault.
 */
package config;

import app.di3.AppModuleLambda;
import app.support2.KoinModule;
import dimensions.DimensionFactory;

public abstract class Defaults {
    public static final KoinModule cachedDefault = DimensionFactory.createModule(new AppModuleLambda(29));
}

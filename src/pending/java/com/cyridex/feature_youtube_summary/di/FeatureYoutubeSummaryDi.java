package com.cyridex.feature_youtube_summary.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this feature's dependency module as one shared static instance.
 */
public abstract class FeatureYoutubeSummaryDi {

	/**
	 * Built once at class initialisation; every reader gets the same module.
	 */
	public static final DiModule featureYoutubeSummaryModule = ModuleFactory.create(
			FeatureYoutubeSummaryModuleKt$featureYoutubeSummaryModule$1.instance);
}

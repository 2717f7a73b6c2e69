/*
 * Stores the Koin module from getFeatureYoutubeSummaryModule() in a static constant, set once when
 * the class loads.
 */
package com.cyridex.feature_youtube_summary.di;

import org.koin.core.module.Module;

public abstract class FeatureYoutubeSummaryDi {

	public static final Module featureYoutubeSummaryModule = FeatureYoutubeSummaryModuleKt.getFeatureYoutubeSummaryModule();
}

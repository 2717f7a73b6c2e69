/*
 * Defines a serializable route holding a required generation id and optional analytics names.
 */
package com.cyridex.feature_interium.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Analytics fields default to null, so callers may pass only the generation id.
 */
@Serializable
data class InteriumLoadingRoute(
    val generationId: String,
    val flowAnalyticsName: String? = null,
    val roomTypeAnalyticsName: String? = null,
    val styleOrThemeAnalyticsName: String? = null,
    val modeAnalyticsName: String? = null,
)

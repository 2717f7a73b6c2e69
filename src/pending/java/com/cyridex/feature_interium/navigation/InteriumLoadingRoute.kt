/*
 * Serializable navigation destination carrying a generation id and optional analytics labels.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.AppRoute

/**
 * Every analytics field defaults to null, so only generationId must be supplied.
 */
@Serializable
data class InteriumLoadingRoute(
    val generationId: String,
    val flowAnalyticsName: String? = null,
    val roomTypeAnalyticsName: String? = null,
    val styleOrThemeAnalyticsName: String? = null,
    val modeAnalyticsName: String? = null,
) : AppRoute

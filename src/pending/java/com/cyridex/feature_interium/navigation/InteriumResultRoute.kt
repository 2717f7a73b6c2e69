/*
 * Serializable route carrying a required generationId plus four optional analytics name strings,
 * each defaulting to null when the caller leaves it out.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.NavigationRoute

@Serializable
data class InteriumResultRoute(
    val generationId: String,
    val flowAnalyticsName: String? = null,
    val roomTypeAnalyticsName: String? = null,
    val styleOrThemeAnalyticsName: String? = null,
    val modeAnalyticsName: String? = null,
) : NavigationRoute

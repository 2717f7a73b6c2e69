/*
 * Serializable Navigation 3 key for a generation's result screen.
 */
package com.cyridex.feature_interium.presentation.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class InteriumResultRoute(
    val generationId: String,
    val flowAnalyticsName: String? = null,
    val roomTypeAnalyticsName: String? = null,
    val styleOrThemeAnalyticsName: String? = null,
    val modeAnalyticsName: String? = null,
) : NavKey

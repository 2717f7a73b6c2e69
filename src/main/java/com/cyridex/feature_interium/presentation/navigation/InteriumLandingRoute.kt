/*
 * Serializable NavKey for the interium landing screen, defaulting to source "main" and tab 0.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class InteriumLandingRoute(
    val source: String = "main",
    val initialTab: Int = 0,
) : NavKey

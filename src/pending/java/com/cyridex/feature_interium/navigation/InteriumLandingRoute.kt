/*
 * Serializable route carrying the same source and tab defaults.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.auc

@Serializable
internal data class InteriumLandingRoute(
    val source: String = "main",
    val initialTab: Int = 0,
) : auc

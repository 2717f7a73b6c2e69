/*
 * Serializable Navigation 3 key for object replacement; entryId defaults to empty, allowing
 * argument-free construction.
 */
package com.cyridex.feature_interium.presentation.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class InteriumObjectReplaceRoute(
    val entryId: String = "",
) : NavKey

/*
 * Serializable navigation key carrying an entry ID; being a data class, equal IDs make equal keys.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class InteriumDecorRoute(
    val entryId: String = "",
) : NavKey

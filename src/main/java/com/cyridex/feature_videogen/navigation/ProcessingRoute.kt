/*
 * Serializable navigation key holding a single local id string, compared by value.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ProcessingRoute(val localId: String) : NavKey

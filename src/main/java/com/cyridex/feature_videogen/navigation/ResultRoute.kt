/*
 * Serializable navigation key carrying one item id string, compared by value.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ResultRoute(val itemId: String) : NavKey

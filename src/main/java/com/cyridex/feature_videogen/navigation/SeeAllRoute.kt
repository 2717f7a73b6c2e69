/*
 * Serializable navigation key carrying one category id string, compared by value.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SeeAllRoute(val categoryId: String) : NavKey

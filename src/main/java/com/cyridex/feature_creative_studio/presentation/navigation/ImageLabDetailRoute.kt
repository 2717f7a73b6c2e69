/*
 * Serializable navigation key carrying the id of one item to show.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ImageLabDetailRoute(val itemId: String) : NavKey

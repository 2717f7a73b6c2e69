/*
 * Serializable navigation key: item id is required, the two inspiration URLs default to null.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class CreativeLabDetailRoute(
    val itemId: String,
    val inspirationImageUrl: String? = null,
    val inspirationInfoUrl: String? = null,
) : NavKey

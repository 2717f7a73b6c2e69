/*
 * Module-internal navigation key with a title and an item list; the item type must also be
 * serializable.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal data class TransformFeedSeeAllRoute(
    val title: String,
    val items: List<TransformFeedSeeAllRouteItem>,
) : NavKey

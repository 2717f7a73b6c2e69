/*
 * A serializable Navigation 3 key with a required title and list of items.
 * TransformFeedSeeAllRouteItem must therefore be serializable too.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class TransformFeedSeeAllRoute(
    val title: String,
    val items: List<TransformFeedSeeAllRouteItem>,
) : NavKey {
    companion object
}

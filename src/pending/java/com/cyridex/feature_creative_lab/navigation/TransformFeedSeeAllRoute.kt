package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

/**
 * The whole item list is serialized into the route.
 */
@Serializable
data class TransformFeedSeeAllRoute(
    val title: String,
    val items: List<TransformFeedSeeAllRouteItem>,
) : NavRoute {
    companion object
}

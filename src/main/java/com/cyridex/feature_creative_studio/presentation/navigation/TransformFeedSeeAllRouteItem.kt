/*
 * Immutable serializable record of one item's display, link and analytics strings, where only
 * uniqueId and premiumType accept null.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing.
 */
@Serializable
internal data class TransformFeedSeeAllRouteItem(
    val id: String,
    val title: String,
    val previewUrl: String,
    val fullScreenPreviewUrl: String,
    val infoUrl: String,
    val sourceName: String,
    val categoryName: String,
    val uniqueId: String?,
    val premiumType: String?,
    val analyticsCategoryName: String,
    val analyticsStyleName: String,
)

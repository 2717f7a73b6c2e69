/*
 * Holds one feed entry as a kotlinx-serializable value: preview and info URLs, display and
 * analytics names, plus an optional unique id and premium type.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TransformFeedSeeAllRouteItem(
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

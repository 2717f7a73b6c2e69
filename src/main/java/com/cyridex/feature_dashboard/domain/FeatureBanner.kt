/*
 * A banner's id, its texts keyed by string, and light and dark image URLs.
 */
package com.cyridex.feature_dashboard.domain

data class FeatureBanner(
    val id: String,
    val localisations: Map<String, BannerText>,
    val imageLightUrl: String,
    val imageDarkUrl: String
)

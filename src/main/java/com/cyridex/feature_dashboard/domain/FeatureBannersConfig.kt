/*
 * Bundles the banner list with separate free and paid string order lists.
 */
package com.cyridex.feature_dashboard.domain

data class FeatureBannersConfig(
    val featureBanners: List<FeatureBanner>,
    val freeOrder: List<String>,
    val paidOrder: List<String>,
)
